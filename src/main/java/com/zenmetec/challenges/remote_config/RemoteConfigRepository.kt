package com.zenmetec.challenges.remote_config

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.challenges3.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's remote flags (the component code names it DeepLinkManager). Firebase Remote Config is
 * not served here, so a flag is read from the app's preferences DataStore under its own key, with
 * the caller's default until a value has been stored.
 */
class RemoteConfigRepository(private val context: Context) {

    fun getFlag(key: Preferences.Key<Boolean>, default: Boolean): Flow<Boolean> = get(key, default)

    fun <T> get(key: Preferences.Key<T>, default: T): Flow<T> =
        context.dataStore.data.map { it[key] ?: default }
}
