package app.challenges3

import android.content.Context
import kotlinx.coroutines.flow.first
import util.TimeZoneUtils
import java.util.Calendar
import java.util.Date

/**
 * Day numbers (ChallengeDay) to dates and back, in the device's current time zone.
 */
object DateHelper {
    @JvmStatic
    fun dateFromDayNumber(dayNumber: Int): Date = ChallengeDay(dayNumber).date

    @JvmStatic
    fun dayNumberFromDate(date: Date): Int =
        ChallengeDay(date, TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)).dayNumber

    /** Reads the preferences store once, so that later reads find it loaded. */
    suspend fun preloadPreferenceStore(context: Context?) {
        context?.dataStore?.data?.first()
    }
}
