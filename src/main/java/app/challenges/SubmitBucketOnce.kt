/*
 * Submits the bucket through the repository's challenges service on each call and returns the
 * summaries; any exception reaches the caller unwrapped.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeJoinBucket
import com.zenmetec.challenges.data.ChallengeSummary

class SubmitBucketOnce(
    private val repository: ChallengeRepository,
    private val bucket: ChallengeJoinBucket,
) {
    suspend operator fun invoke(): List<ChallengeSummary> {
        return repository.challengesService.submitBucket(bucket)
    }
}
