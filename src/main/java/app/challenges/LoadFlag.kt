/*
 * Fetches the flag for key through the repository's challenges service; the result may be null.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeTeamDetails as Flag

class LoadFlag(
    private val repository: ChallengeRepository,
    private val key: String,
) {
    suspend fun load(): Flag? {
        return repository.challengesService.fetchFlag(key)
    }
}
