/*
 * Sends a team request for a challenge by running TeamRequestJob inside the Result wrapper.
 */
package app.challenges

import app.util.ChallengeUtils.execute as suspendRunCatching
import com.zenmetec.challenges.data.ChallengeTeamRequest

class TeamRequestAction(
    private val repository: ChallengeRepository,
    private val requestMessageId: String,
    private val classId: String,
    private val requestData: ChallengeTeamRequest,
) {

    /**
     * The return type is inferred, so the Result holds whatever type joinChallenge returns and
     * changes with it.
     */
    suspend operator fun invoke() =
        suspendRunCatching {
            return@suspendRunCatching TeamRequestJob(
                repository = repository,
                requestMessageId = requestMessageId,
                classId = classId,
                requestData = requestData,
            ).invoke()
        }
}
