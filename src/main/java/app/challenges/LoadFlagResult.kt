/*
 * Fetches the flag for key through the repository's challenges service, with
 * ChallengeUtils.resultOf wrapping the outcome in a Result.
 */
package app.challenges

import app.util.ChallengeUtils
import com.zenmetec.challenges.data.ChallengeTeamDetails as Flag
import kotlin.Result

class LoadFlagResult(
    private val repository: ChallengeRepository,
    private val key: String,
) {
    suspend fun load(): Result<Flag> {
        return ChallengeUtils.resultOf {
            repository.challengesService.fetchFlag(key)
        }
    }
}
