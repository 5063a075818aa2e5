/*
 * Fetches ChallengeDetails for teamId straight from the repository's challengesService, with no
 * Result wrapping.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeDetails

class LoadChallengeDetails(
    val repository: ChallengeRepository,
    val teamId: String,
) : suspend () -> ChallengeDetails {
    override suspend operator fun invoke(): ChallengeDetails = repository.challengesService.getChallengeDetails(teamId)
}
