package app.checkin2

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.challenges3.ChallengeDay
import app.challenges3.dataStore
import util.TimeZoneUtils.timeZoneOffset
import com.zenmetec.challenges.data.user_metric_input.CallaRo
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import java.util.Calendar
import java.util.Date

/**
 * Records a serving goal that [input] reaches. Metric type ordinal 1 needs
 * a value of at least 1. Ordinal 2 needs at least 3. Other types are
 * ignored. The dialog is shown, and today's day number is stored, only if
 * no later day was recorded for that goal.
 */
internal suspend fun checkInAchievementRecorder(
    viewModel: CheckInViewModel,
    input: CallaRo,
    context: Context,
) {
    val type = input.type
    val value = input.value
    // Example: an ordinal 1 input of 1 passes. An ordinal 2 input of 2 returns here.
    val scale = when (type.ordinal) {
        1 -> 1
        2 -> 3
        else -> return
    }
    if (value < scale) {
        return
    }

    val key = when (type.ordinal) {
        1 -> intPreferencesKey("fruitServingsAchieved")
        2 -> intPreferencesKey("veggieServingsAchieved")
        else -> null
    } ?: return

    // This is null when the goal was never recorded.
    val last = context.dataStore.data
        .map { preferences -> preferences[key] }
        .firstOrNull()

    val nowDay = ChallengeDay(
        Date(),
        timeZoneOffset(Calendar.getInstance().timeZone, 3600000),
    ).dayNumber

    // The stored day limits the dialog to once per day for each goal. A second qualifying input on
    // the same day finds last equal to nowDay.
    if (last == null || last < nowDay) {
        viewModel.dialogState.value = true
        context.dataStore.edit { preferences ->
            preferences[key] = nowDay
        }
    }
}
