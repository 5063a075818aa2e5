/*
 * Fetches the leaderboard for key through the repository's challenges service, with
 * ChallengeUtils.resultOf wrapping the outcome in a Result.
 */
package app.challenges

import app.util.ChallengeUtils
import com.zenmetec.challenges.data.ChallengeLeaderboard
import kotlin.Result

class LoadTextResult(
    private val repository: ChallengeRepository,
    private val key: String,
) {
    suspend fun load(): Result<ChallengeLeaderboard> {
        return ChallengeUtils.resultOf {
            repository.challengesService.fetchText(key)
        }
    }
}
