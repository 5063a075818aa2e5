package app.challenges3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// The app's one "preferences" DataStore (PreferencesStore's delegate), in the two forms callers use.
val Context.dataStore: DataStore<Preferences>
    get() = PreferencesStore.getPreferencesDataStore(this)

fun Context.getPreferencesDataStore(): DataStore<Preferences> = PreferencesStore.getPreferencesDataStore(this)
