/*
 * Holds the loading flag true for the block's whole run; the finally resets it even when the block
 * throws or is cancelled.
 */
package app.handlers

class SetLoadingBlock(
    private val holder: SyncStore,
    private val block: suspend (SyncScope) -> Unit
) {
    suspend fun invoke(scope: SyncScope) {
        holder.loading.value = true
        try {
            block(scope)
        } finally {
            holder.loading.value = false
        }
    }
}
