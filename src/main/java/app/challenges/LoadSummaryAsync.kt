/*
 * Wraps LoadSummary in safeChallengeCall so callers get a Result rather than the raw value; the
 * scope parameter is not used.
 */
package app.challenges

import app.util.ChallengeUtils.execute as safeChallengeCall
import kotlinx.coroutines.CoroutineScope

class LoadSummaryAsync(
    val repository: ChallengeRepository,
    val teamId: String,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> =
        safeChallengeCall(LoadSummary(repository, teamId))
}
