/*
 * Emits a single given interaction into the given MutableInteractionSource, suspending until emit
 * returns.
 */
package app.sync2

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class ExecuteSyncCoroutine(
    private val executor: MutableInteractionSource,
    private val request: Interaction,
) {
    suspend fun run() {
        executor.emit(request)
    }
}
