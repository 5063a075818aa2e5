/*
 * Fetches a key-value entry through the challenges service as a Result; fetchKeyValue receives
 * value first and key second.
 */
package app.challenges

import app.util.ChallengeUtils
import kotlin.Result

class LoadKeyValueResult(
    private val repository: ChallengeRepository,
    private val key: String,
    private val value: String,
) {
    suspend fun load(): Result<Any?> {
        return ChallengeUtils.resultOf {
            repository.challengesService.fetchKeyValue(value, key)
        }
    }
}
