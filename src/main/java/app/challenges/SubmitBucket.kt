/*
 * Sends the join bucket through the repository's challenges service and returns the challenge
 * summaries it replies with.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeJoinBucket
import com.zenmetec.challenges.data.ChallengeSummary

class SubmitBucket(
    private val repository: ChallengeRepository,
    private val bucket: ChallengeJoinBucket,
) {
    suspend operator fun invoke(): List<ChallengeSummary> {
        return repository.challengesService.submitBucket(bucket)
    }
}
