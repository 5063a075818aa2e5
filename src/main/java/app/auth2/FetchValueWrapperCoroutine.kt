package app.auth2

import app.util.ChallengeUtils
import com.google.android.gms.internal.measurement.I1_2
import kotlinx.coroutines.CoroutineScope

class FetchValueWrapperCoroutine(private val repository: I1_2, private val key: String) {
    /**
     * Each call wraps a fresh fetch for key in ChallengeUtils.resultOf.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        return ChallengeUtils.resultOf { FetchValueCoroutine(repository, key).invoke() }
    }
}
