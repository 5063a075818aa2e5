package app.auth2

import app.api.ChallengesService
import com.google.android.gms.internal.measurement.I1_2

class LookupCoroutine(private val repository: I1_2, private val key: String) {
    /**
     * Looks up key through repository.b, which must be a ChallengesService.
     */
    suspend operator fun invoke(): Any? {
        return (repository.b as ChallengesService).lookup(key)
    }
}
