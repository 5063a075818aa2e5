package arenadata

import androidx.datastore.preferences.core.stringPreferencesKey

// Preference keys of the arena screens, in the app's preferences DataStore.
object ArenaKeys {
    // The arena whose challenges the app shows.
    val selectedArenaKey = stringPreferencesKey("SELECTED_ARENA_ID_KEY")
}
