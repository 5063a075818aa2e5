package app.cache

/**
 * A cache that CacheManager empties when the user's data is cleared (sign-out, "clear data").
 */
interface CacheListener {
    suspend fun clearCache()
}
