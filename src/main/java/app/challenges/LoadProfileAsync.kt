/*
 * Wraps LoadProfile in safeChallengeCall so callers get a Result; the CoroutineScope parameter is
 * accepted but not used.
 */
package app.challenges

import app.util.ChallengeUtils.execute as safeChallengeCall
import kotlinx.coroutines.CoroutineScope

class LoadProfileAsync(
    val repository: ChallengeRepository,
    val teamId: String,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> =
        safeChallengeCall(LoadProfile(repository, teamId))
}
