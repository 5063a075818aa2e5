/*
 * Each call passes the bucket to the challenges service's submitBucket a single time and returns
 * its summaries, with no Result wrapping.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeJoinBucket
import com.zenmetec.challenges.data.ChallengeSummary

class SubmitBucketRetry(
    private val repository: ChallengeRepository,
    private val bucket: ChallengeJoinBucket,
) {
    suspend operator fun invoke(): List<ChallengeSummary> {
        return repository.challengesService.submitBucket(bucket)
    }
}
