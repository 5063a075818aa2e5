package app.challenges

import kotlin.Result

class LoadTextResult(
    private val repository: ChallengeRepository,
    private val key: String,
) {
    suspend fun load(): Result<Any?> {
        // The return type is Any?, so callers must cast the fetched text themselves.
        return ChallengeUtils.resultOf {
            repository.challengesService.fetchText(key)
        }
    }
}
