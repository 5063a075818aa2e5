package app.auth2

import app.api.ValueApi
import com.google.android.gms.internal.measurement.I1_2

class FetchValueCoroutine(private val repository: I1_2, private val key: String) {
    /**
     * Casts repository.c to ValueApi; any other type makes the cast throw.
     */
    suspend operator fun invoke(): Any? {
        return (repository.c as ValueApi).fetch(key)
    }
}
