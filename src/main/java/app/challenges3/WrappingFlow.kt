package app.challenges3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** One preference of a DataStore as a flow, reading the default until a value is stored. */
class WrappingFlow<T>(
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<T>,
    private val default: T,
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) =
        dataStore.data.map { it[key] ?: default }.collect(collector)
}
