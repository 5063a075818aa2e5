/*
 * Takes the owner's requester and calls its a with null.
 */
package app.sync2

internal class AwaitDataCoroutine(
    private val owner: RequesterOwner,
) {
    suspend fun run() {
        val requester = owner.requester
        requester.a(null)
    }
}
