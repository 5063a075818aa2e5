@file:JvmName("WelcomeCheck")

package joinarena

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.challenges3.dataStore
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The drawer's welcome check (WelcomeCheckCoroutine, whose body ArenaFlagContinuation.kt holds as a
 * private function): true only the first time, false once the welcome has been offered.
 */
fun welcomeCheck(context: Context): LiveData<Boolean> = liveData {
    val key = ArenaViewModel.welcomeToArenasShownKey
    // A missing key reads as not yet shown.
    if (context.dataStore.data.map { it[key] ?: false }.first()) {
        emit(false)
        return@liveData
    }
    // Stored before true is emitted, so the welcome is offered only once.
    context.dataStore.edit { it[key] = true }
    emit(true)
}
