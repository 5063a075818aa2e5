package app.challenges.preferences

import android.content.Context
import app.cache.CacheManager

/** The device side of the user's preferences: the app's context (its preferences DataStore) and the caches. */
class PreferencesLocalSource(val cacheManager: CacheManager, val context: Context) {
    // The component code reads the companion before constructing, as for any Kotlin class with one.
    companion object
}
