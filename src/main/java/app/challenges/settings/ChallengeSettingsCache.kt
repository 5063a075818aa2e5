package app.challenges.settings

import app.cache.CacheListener
import app.cache.CacheManager
import com.zenmetec.challenges.data.ChallengeUserSettings

/** Each challenge's user settings as last loaded or saved; emptied with the other caches. */
class ChallengeSettingsCache(cacheManager: CacheManager) : CacheListener {
    val entries: MutableMap<String, ChallengeUserSettings> = java.util.Collections.synchronizedMap(LinkedHashMap())

    init {
        cacheManager.addListener(this)
    }

    override suspend fun clearCache() = entries.clear()
}
