@file:JvmName("WelcomeCheck")

package joinarena

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/** The drawer's welcome check (WelcomeCheckCoroutine): ArenaFlagContinuation.kt's body as a LiveData. */
fun welcomeCheck(context: Context): LiveData<Boolean> = liveData { arenaFlagContinuation(context) }
