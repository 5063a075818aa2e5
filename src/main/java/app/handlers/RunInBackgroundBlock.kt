/*
 * Runs the block, wrapped in SetLoadingBlock, under a SyncBlock built from the timeout and the
 * owner's sync job and scope. Because of coroutineScope, invoke waits for any children started
 * there.
 */
package app.handlers

import app.sync2.SyncBlock
import kotlinx.coroutines.coroutineScope

class RunInBackgroundBlock(
    private val owner: SyncStore,
    private val timeout: Int,
    private val block: suspend (SyncScope) -> Unit
) {
    suspend fun invoke() {
        coroutineScope {
            SyncBlock(
                timeout,
                owner.syncJob,
                SetLoadingBlock(owner, block),
                owner.scope
            ).invoke(this)
        }
    }
}
