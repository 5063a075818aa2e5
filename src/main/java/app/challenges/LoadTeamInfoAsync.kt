/*
 * Wraps LoadTeamInfo in safeChallengeCall and returns a Result; index and mode pass through
 * unchanged, and the scope is ignored.
 */
package app.challenges

import app.util.ChallengeUtils.execute as safeChallengeCall
import kotlinx.coroutines.CoroutineScope

class LoadTeamInfoAsync(
    val repository: ChallengeRepository,
    val index: Int,
    val mode: String,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> =
        safeChallengeCall(LoadTeamInfo(repository, index, mode))
}
