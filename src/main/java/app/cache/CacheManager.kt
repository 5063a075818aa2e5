package app.cache

/**
 * Holds every registered cache so that one call clears them all. The component code sets caches
 * itself after construction, hence the plain field.
 */
class CacheManager {
    @JvmField
    var caches: MutableList<CacheListener> = ArrayList()

    fun addListener(listener: CacheListener) {
        synchronized(caches) { caches.add(listener) }
    }

    suspend fun clearCache() {
        // Snapshot first, so a listener that registers while clearing doesn't break the loop.
        val listeners = synchronized(caches) { caches.toList() }
        listeners.forEach { it.clearCache() }
    }
}
