/*
 * Stamps key with the current time in linkedCache, then emits value as a success on key's shared
 * flow, creating a one-item-replay flow on first use.
 */
package app.challenges

import kotlin.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Date

class RecordTimestamp(
    private val cache: ChallengeCacheCleaner,
    private val key: String,
    private val value: HashMap<String, Date>,
) {
    suspend operator fun invoke() {
        (cache.linkedCache as MutableMap<String, Date>)[key] = Date()
        (cache.hashCache as HashMap<String, MutableSharedFlow<Result<HashMap<String, Date>>>>).getOrPut(key) { MutableSharedFlow(replay = 1) }.emit(
            Result.success(value)
        )
    }
}
