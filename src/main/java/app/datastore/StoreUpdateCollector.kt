/*
 * Reads the store's current state once in the repository scope, emits it or ends, then relays
 * later states from the state cache as plain values. Failures are rethrown to the collector, and
 * unexpected states raise IllegalStateException through error().
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

// Emits the current value, then every later state from the cache until the store is closed.
internal suspend inline fun <T> DataStoreRepository<T>.storeUpdateCollector(
    collector: FlowCollector<T>
) {
    val delegatingSuspendAction = withContext(scope.coroutineContext) { storeReadAction(forceVal = false) }
    // An Empty state ends collection without emitting anything.
    when (delegatingSuspendAction) {
        is StoreState.Success -> collector.emit(delegatingSuspendAction.value)
        is StoreState.Failure -> throw delegatingSuspendAction.exception
        is StoreState.Empty -> return
        is StoreState.InvalidStoreState -> {
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }
    // Collection stops at the first Empty state. Leading states equal to the one already read are
    // skipped so that its value is not emitted twice.
    collector.emitAll(
        stateCache.flow
            .takeWhile { it !is StoreState.Empty }
            .dropWhile { it == delegatingSuspendAction }
            .map {
                when (it) {
                    is StoreState.Success -> it.value
                    is StoreState.Failure -> throw it.exception
                    else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
    )
}
