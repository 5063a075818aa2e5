/*
 * Runs an authentication call: casts the repository's service to ChallengesService and passes the
 * request with AuthOptions.NONE, returning the untyped reply.
 */
package app.auth2

import app.api.AuthOptions
import app.api.ChallengesService
import com.zenmetec.challenges.data.AuthenticationRequest

class AuthenticateCoroutine(private val repository: AuthServiceRepository, private val request: AuthenticationRequest) {
    suspend operator fun invoke(): Any? {
        return (repository.service as ChallengesService).authenticate(request, AuthOptions.NONE)
    }
}
