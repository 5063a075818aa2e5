/*
 * Wraps a LookupCoroutine call for the same repository and key in a Result via
 * ChallengeUtils.resultOf.
 */
package app.auth2

import app.util.ChallengeUtils
import kotlinx.coroutines.CoroutineScope

class LookupWrapperCoroutine(private val repository: AuthServiceRepository, private val key: String) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        return ChallengeUtils.resultOf { LookupCoroutine(repository, key).invoke() }
    }
}
