package app.datastore

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal suspend inline fun <T> DataStoreRepository<T>.storeFlowCollector(producerScope: ProducerScope<T>) {
    // The listener is only started once the data flow is actually collected.
    val job = producerScope.launch(start = CoroutineStart.LAZY) { storeInitAction() }
    // onCompletion cancels the listener on normal end, failure or cancellation, so it never
    // outlives collection of the data flow.
    dataFlow.onStart { job.start() }.onCompletion { job.cancel() }.collect { producerScope.send(it) }
}
