/*
 * Merges shared-preference entries from source into a copy of state and returns a new PrefsState.
 * Entries must pass the source's key filter, Set values are rebuilt with toSet, keys already in
 * state are skipped by name, and each remaining value is put under a key built for its type.
 */
package app.challenges

import app.preferences.PrefKey
import app.preferences.PrefsState
import app.sharedprefs.PrefsSource
import com.bumptech.glide.d_2

class PreferencesSync(
    val source: PrefsSource,
    val state: PrefsState,
) {
    suspend fun sync(): PrefsState {
        val preferenceKeys = state.asMap().keys.map { it.name }
        val incoming = source.prefs.all
        // A missing key set means every shared preference is taken over
        val selected = incoming.filter { (key, _) -> source.keys?.contains(key) ?: true }
        val normalized = selected.mapValues { (_, value) ->
            if (value is Set<*>) value.toSet() else value
        }
        // Existing state wins: if state holds "a" and incoming has a and b, only b is added.
        val updates = normalized.filterKeys { !preferenceKeys.contains(it) }
        val mutablePreferences = PrefsState(state.asMap().toMutableMap(), false)
        // Values of any type not matched below, such as Double, are dropped without notice.
        updates.forEach { (key, value) ->
            when (value) {
                is Boolean -> mutablePreferences.put(d_2.l(key), value)
                is Float -> mutablePreferences.put(PrefKey(key), value)
                is Int -> mutablePreferences.put(d_2.O(key), value)
                is Long -> mutablePreferences.put(PrefKey(key), value)
                is String -> mutablePreferences.put(d_2.i0(key), value)
                is Set<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    mutablePreferences.put(PrefKey(key), value as Set<String>)
                }
            }
        }
        return PrefsState(mutablePreferences.asMap().toMutableMap(), true)
    }
}
