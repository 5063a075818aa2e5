/*
 * Emits the given press interaction into the owner's interaction source, suspending until emit
 * returns.
 */
package app.sync2

import androidx.compose.foundation.interaction.PressInteraction

internal class ExecuteRequestCoroutine(
    private val owner: InteractionOwner,
    private val request: PressInteraction.Press,
) {
    suspend fun run() {
        owner.interactionSource.emit(request)
    }
}
