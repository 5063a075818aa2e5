/*
 * Asks the challenges service to join a challenge with the given team request, message id and
 * class id.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeTeamRequest

class TeamRequestJob(
    private val repository: ChallengeRepository,
    private val requestMessageId: String,
    private val classId: String,
    private val requestData: ChallengeTeamRequest,
) {

    /**
     * The inferred return type follows joinChallenge, and it passes through TeamRequestAction's
     * Result.
     */
    suspend operator fun invoke() =
        repository.challengesService.joinChallenge(
            requestMessageId = requestMessageId,
            classId = classId,
            teamRequest = requestData,
        )
}
