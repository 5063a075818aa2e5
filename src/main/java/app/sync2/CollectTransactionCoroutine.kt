/*
 * Records the middle of the pointer input area as the owner's press offset. It then builds press
 * and tap handlers plus a press scope, and runs the resulting block.
 */
package app.sync2

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class CollectTransactionCoroutine(
    private val owner: PressInputOwner,
) {
    suspend fun run(transaction: PointerInputScope) {
        val size = transaction.size
        // Remember the middle of the input area as the press position
        val center = com.bumptech.glide.d_2.c(size.width / 2, size.height / 2)
        // The center comes back as one Long; its upper 32 bits become the first int and its lower
        // 32 bits the second.
        val offset = q5.e_2.f((center shr 32).toInt(), (center and 0xffffffffL).toInt())
        owner.pressState.centerOffset = offset
        val pressHandler = PressHandler(owner, null)
        val tapHandler = t0.C_2(owner, 15)
        val pressScope = A.o0_2(transaction)
        @Suppress("UNCHECKED_CAST")
        coroutineScope(A.Y0_2(transaction, pressHandler, tapHandler, pressScope, null) as suspend CoroutineScope.() -> Unit)
    }
}
