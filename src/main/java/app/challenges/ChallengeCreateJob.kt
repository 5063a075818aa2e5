/*
 * Sends a create request to the challenges service and returns the summary it replies with.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeCreateRequest
import com.zenmetec.challenges.data.ChallengeSummary

class ChallengeCreateJob(
    private val repository: ChallengeRepository,
    private val request: ChallengeCreateRequest,
) {

    /**
     * Exceptions propagate unwrapped; ChallengeCreateAction adds the Result wrapper.
     */
    suspend operator fun invoke(): ChallengeSummary {
        return repository.challengesService.createChallenge(request)
    }
}
