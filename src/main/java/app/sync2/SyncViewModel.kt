/*
 * Reports hover over a Compose node to an interaction source. Enter pointer events emit a
 * HoverInteraction.Enter, and Exit events emit the Exit paired with it. The open Enter is kept in
 * `session`, so exits can be matched and repeated enters skipped. Detaching or cancelled input
 * ends an open session without suspending. `worker` must be set before the first event arrives.
 */
package app.sync2

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class SyncViewModel : Modifier.Node(), PointerInputModifierNode {

    lateinit var worker: MutableInteractionSource
    var session: HoverInteraction.Enter? = null

    /**
     * An open session makes repeated Enter events emit nothing, and `session` is set only after
     * emit returns.
     */
    suspend fun ensureSession() {
        if (session != null) return
        val request = HoverInteraction.Enter()
        worker.emit(request)
        session = request
    }

    suspend fun releaseSession() {
        val current = session ?: return
        val request = HoverInteraction.Exit(current)
        worker.emit(request)
        session = null
    }

    /**
     * Uses tryEmit because its callers are not suspend functions; `session` is cleared whether or
     * not tryEmit delivered the Exit.
     */
    fun clearSession() {
        val current = session ?: return
        val request = HoverInteraction.Exit(current)
        worker.tryEmit(request)
        session = null
    }

    override fun onDetach() {
        clearSession()
    }

    override fun onPointerEvent(info: PointerEvent, source: PointerEventPass, elapsed: IntSize) {
        // Only the Main pass acts, so each event starts at most one coroutine instead of one per
        // pass.
        if (source != PointerEventPass.Main) return
        if (info.type == PointerEventType.Enter) {
            coroutineScope.launch { ensureSession() }
        } else if (info.type == PointerEventType.Exit) {
            coroutineScope.launch { releaseSession() }
        }
    }

    override fun onCancelPointerInput() {
        clearSession()
    }
}
