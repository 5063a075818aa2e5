/*
 * Fetches one challenge summary by running ChallengeQueryJob with the same three ids inside the
 * Result wrapper.
 */
package app.challenges

import app.util.ChallengeUtils.execute as suspendRunCatching
import com.zenmetec.challenges.data.ChallengeSummary

class ChallengeQueryAction(
    private val repository: ChallengeRepository,
    private val challengeId: String,
    private val requestMessageId: String,
    private val classId: String,
) {
    /**
     * The three ids are forwarded unchanged; the job's summary or failure comes back as a Result.
     */
    suspend operator fun invoke(): Result<ChallengeSummary> {
        return suspendRunCatching {
            return@suspendRunCatching ChallengeQueryJob(
                repository = repository,
                challengeId = challengeId,
                requestMessageId = requestMessageId,
                classId = classId,
            ).invoke()
        }
    }
}
