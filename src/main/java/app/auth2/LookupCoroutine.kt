/*
 * Looks up a key through the repository's service, cast to ChallengesService, returning the
 * untyped reply.
 */
package app.auth2

import app.api.ChallengesService

class LookupCoroutine(private val repository: AuthServiceRepository, private val key: String) {
    suspend operator fun invoke(): Any? {
        return (repository.service as ChallengesService).lookup(key)
    }
}
