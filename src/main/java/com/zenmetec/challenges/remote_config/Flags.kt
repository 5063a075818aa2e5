package com.zenmetec.challenges.remote_config

import androidx.datastore.preferences.core.booleanPreferencesKey

/** The remote flags that DeepLinkActivity fetches; each name is both the remote key and the DataStore key. */
object Flags {
    val toggledefault = booleanPreferencesKey("toggledefault")
    val togglesetfalse = booleanPreferencesKey("togglesetfalse")
}
