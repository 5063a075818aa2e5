/*
 * Waits for the item's size, stores it, and gives each callback queued on the item that width and
 * height, once.
 */
package app.state2

import app.request.SizeReadyCallback
import kotlinx.coroutines.CoroutineScope

internal suspend fun notifyListeners(scope: CoroutineScope, item: OnboardingStep) {
    val coverSize = (item.size as ItemType).sizeSource.await()
    // The size is stored and the queue is copied and emptied under one lock on scope, so the
    // callbacks run outside the lock. Any callback that is not a SizeReadyCallback fails its cast.
    val cbs = synchronized(scope) {
        item.resolvedSize = coverSize
        ArrayList(item.callbacks).also { item.callbacks.clear() }
    }
    for (cb in cbs) {
        (cb as SizeReadyCallback).onSizeReady(coverSize.width, coverSize.height)
    }
}
