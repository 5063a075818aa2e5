package app.auth2

import app.api.ChallengesService
import app.api.ValueApi
import com.zenmetec.challenges.data.AuthenticationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account calls of the challenges host (log in, register, look up) and the core host's value
 * reads, each run on IO and handed back as a Result instead of throwing.
 */
class AuthServiceRepository(val service: ChallengesService, val valueApi: ValueApi) {

    suspend fun fetchValue(key: String): Result<Any?> =
        withContext(Dispatchers.IO) { FetchValueWrapperCoroutine(this@AuthServiceRepository, key).invoke(this) }

    suspend fun authenticate(username: String, password: String, deviceId: String): Result<Any?> =
        withContext(Dispatchers.IO) {
            AuthenticateWrapperCoroutine(this@AuthServiceRepository, AuthenticationRequest(username, password, deviceId)).invoke(this)
        }

    suspend fun register(username: String, password: String, deviceId: String): Result<Any?> =
        withContext(Dispatchers.IO) {
            RegisterWrapperCoroutine(this@AuthServiceRepository, AuthenticationRequest(username, password, deviceId)).invoke(this)
        }
}
