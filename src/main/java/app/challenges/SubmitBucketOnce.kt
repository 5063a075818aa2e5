package app.challenges

import com.zenmetec.challenges.data.ChallengeJoinBucket

class SubmitBucketOnce(
    private val repository: ChallengeRepository,
    private val bucket: ChallengeJoinBucket,
) {
    suspend operator fun invoke(): Any {
        // Each invoke sends the bucket again, and the class keeps no record of earlier calls.
        return repository.challengesService.submitBucket(bucket)
    }
}
