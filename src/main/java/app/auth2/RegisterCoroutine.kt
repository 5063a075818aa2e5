package app.auth2

import app.api.AuthOptions
import app.api.ChallengesService
import com.zenmetec.challenges.data.AuthenticationRequest
import com.google.android.gms.internal.measurement.I1_2

class RegisterCoroutine(private val repository: I1_2, private val request: AuthenticationRequest) {
    /**
     * Registers with AuthOptions.NONE; the cast throws unless repository.b is a ChallengesService.
     */
    suspend operator fun invoke(): Any? {
        return (repository.b as ChallengesService).register(request, AuthOptions.NONE)
    }
}
