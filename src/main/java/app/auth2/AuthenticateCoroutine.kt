package app.auth2

import app.api.AuthOptions
import app.api.ChallengesService
import com.zenmetec.challenges.data.AuthenticationRequest
import com.google.android.gms.internal.measurement.I1_2

class AuthenticateCoroutine(private val repository: I1_2, private val request: AuthenticationRequest) {
    /**
     * Sends the request with AuthOptions.NONE; repository.b must be a ChallengesService or the
     * cast throws.
     */
    suspend operator fun invoke(): Any? {
        return (repository.b as ChallengesService).authenticate(request, AuthOptions.NONE)
    }
}
