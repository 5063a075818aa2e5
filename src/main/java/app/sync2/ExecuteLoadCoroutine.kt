/*
 * Emits a Release paired with the given press into the owner's interaction source, ending that
 * press.
 */
package app.sync2

import androidx.compose.foundation.interaction.PressInteraction

internal class ExecuteLoadCoroutine(
    private val owner: InteractionOwner,
    private val request: PressInteraction.Press,
) {
    suspend fun run() {
        owner.interactionSource.emit(PressInteraction.Release(request))
    }
}
