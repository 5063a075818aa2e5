/*
 * Computes today's day number from the current date and the device time zone's offset, then runs
 * UpdateSummaryCallable with that number through Room in a transaction on the steps DAO's
 * database.
 */
package app.challenges

import util.TimeZoneUtils
import app.challenges3.ChallengeDay
import androidx.room.CoroutinesRoom
import app.callaRo.ChallengeStepsDao
import app.callaRo.UpdateSummaryCallable
import java.util.Calendar
import java.util.Date

class RefreshTimezone(
    private val store: ChallengeRepository2,
) {
    suspend fun refresh() {
        val stepsDao: ChallengeStepsDao = store.challengeOnboardingStepsSeenDao
        // 3600000 ms = one hour
        val tzOffset = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)
        val day = ChallengeDay(Date(), tzOffset)
        CoroutinesRoom.execute(stepsDao.database, true, UpdateSummaryCallable(stepsDao, day.dayNumber))
    }
}
