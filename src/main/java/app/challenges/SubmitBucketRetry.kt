package app.challenges

import com.zenmetec.challenges.data.ChallengeJoinBucket

class SubmitBucketRetry(
    private val repository: ChallengeRepository,
    private val bucket: ChallengeJoinBucket,
) {
    suspend operator fun invoke(): Any {
        // Each invoke makes exactly one submitBucket call, and nothing here repeats it.
        return repository.challengesService.submitBucket(bucket)
    }
}
