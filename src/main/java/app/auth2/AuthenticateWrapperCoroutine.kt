/*
 * Wraps an AuthenticateCoroutine call in a Result through ChallengeUtils.resultOf, building a
 * fresh instance from the same repository and request on every invoke.
 */
package app.auth2

import app.util.ChallengeUtils
import com.zenmetec.challenges.data.AuthenticationRequest
import kotlinx.coroutines.CoroutineScope

class AuthenticateWrapperCoroutine(private val repository: AuthServiceRepository, private val request: AuthenticationRequest) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        return ChallengeUtils.resultOf { AuthenticateCoroutine(repository, request).invoke() }
    }
}
