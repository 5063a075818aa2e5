/*
 * Calls X on the current coroutine context through N.p_2. If the owner holds a pending handle, it
 * casts the handle to PendingHandleImpl and releases it.
 */
package app.sync2

import kotlin.coroutines.coroutineContext

internal class ShutdownCoroutine(
    private val owner: ShutdownOwner,
) {
    suspend fun run() {
        N.p_2.C(coroutineContext).X(J.y0_2())
        val handle = owner.pendingHandle
        if (handle != null) {
            (handle as PendingHandleImpl).release()
        }
    }
}
