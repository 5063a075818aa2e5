/*
 * Fetches the value for a key from the repository's valueApi, cast to ValueApi.
 */
package app.auth2

import app.api.ValueApi

class FetchValueCoroutine(private val repository: AuthServiceRepository, private val key: String) {
    suspend operator fun invoke(): Any? {
        return (repository.valueApi as ValueApi).fetch(key)
    }
}
