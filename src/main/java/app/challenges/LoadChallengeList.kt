package app.challenges

import kotlinx.coroutines.CoroutineScope

class LoadChallengeList(
    val index: Int,
    val repository: ChallengeRepository,
    val settingsMap: String?,
    val mode: String?,
) : suspend (CoroutineScope) -> Result<Any?> {
    /**
     * Wraps RequestChallengeList so the caller gets a Result. The scope is not used.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> =
        safeChallengeCall(RequestChallengeList(index, repository, settingsMap, mode))
}
