package app.challenges

import com.zenmetec.challenges.data.ChallengeJoinBucket

class SubmitBucket(
    private val repository: ChallengeRepository,
    private val bucket: ChallengeJoinBucket,
) {
    suspend operator fun invoke(): Any {
        // The service's reply is passed back typed only as Any.
        return repository.challengesService.submitBucket(bucket)
    }
}
