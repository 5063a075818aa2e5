/*
 * Emits true only on the first run against this data store, reading the welcome-shown flag with
 * absent meaning false and setting it before the emit.
 */
package joinarena

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveDataScope

import com.zenmetec.challenges.ui.arena.ArenaViewModel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import app.challenges3.dataStore

internal suspend inline fun LiveDataScope<Boolean>.arenaFlagContinuation(context: Context) {
    val key = ArenaViewModel.Companion.welcomeToArenasShownKey
    val value = context.dataStore.data.map { it[key] ?: false }.first()

    if (value) {
        // The welcome flow has been shown already.
        emit(false)
        return
    }

    // Stored before emit so a repeat call returns false.
    context.dataStore.edit { it[key] = true }
    emit(true)
}
