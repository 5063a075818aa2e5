/*
 * Asks the challenges service for one challenge summary, identified by challenge, message and
 * class ids.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeSummary

class ChallengeQueryJob(
    private val repository: ChallengeRepository,
    private val challengeId: String,
    private val requestMessageId: String,
    private val classId: String,
) {
    /**
     * Arguments are positional, in the order challengeId, requestMessageId, classId.
     */
    suspend operator fun invoke(): ChallengeSummary {
        return repository.challengesService.fetchChallengeSummary(challengeId, requestMessageId, classId)
    }
}
