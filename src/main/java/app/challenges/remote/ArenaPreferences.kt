package app.challenges.remote

import android.content.Context
import app.challenges3.dataStore
import arenadata.ArenaKeys
import kotlinx.coroutines.flow.first

/** The selected arena, kept in the app's preferences DataStore (the arena screens write it). */
class ArenaPreferences(val context: Context) {
    // Empty until an arena is selected.
    suspend fun getArenaId(): String = context.dataStore.data.first()[ArenaKeys.selectedArenaKey].orEmpty()
}
