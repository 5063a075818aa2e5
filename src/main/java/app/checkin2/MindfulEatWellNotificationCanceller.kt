package app.checkin2

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.challenges.ChallengeCatalog
import app.challenges3.ChallengeDay
import util.TimeZoneUtils.timeZoneOffset
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import java.util.Calendar
import java.util.Date

/**
 * Runs only if the reminder manager reports a check-in for today for
 * [challengeType]. In that case it reschedules the reminder. If the
 * challenge has a notification, it also cancels today's "mindfulEatWell"
 * notification.
 */
internal suspend fun cancelMindfulEatWellNotification(
    viewModel: CheckInViewModel,
    challengeType: ChallengeType,
    context: Context,
) {
    val checkInReminderManager = viewModel.checkInReminderManager
    val todayDay = ChallengeDay(
        Date(),
        timeZoneOffset(Calendar.getInstance().timeZone, 3600000),
    ).dayNumber

    // Without a check-in for today, nothing is rescheduled or cancelled.
    if (!checkInReminderManager.hasCheckInOn(todayDay, challengeType)) {
        return
    }
    checkInReminderManager.rescheduleReminder(true, challengeType)

    // The reminder is rescheduled even when the challenge has no descriptor or no notification.
    val descriptor = ChallengeCatalog.challenges[challengeType]
    if (descriptor != null && descriptor.notification != null) {
        // The cancel id is today's day number, computed the same way as todayDay. A
        // "mindfulEatWell" notification with another day's id is not cancelled.
        val notificationId = ChallengeDay(
            Date(),
            timeZoneOffset(Calendar.getInstance().timeZone, 3600000),
        ).dayNumber
        NotificationManagerCompat.from(context).cancel("mindfulEatWell", notificationId)
    }
}

/**
 * cancelMindfulEatWellNotification as a coroutine body, for the details screen's check-in
 * refresh, which launches it in the check-in view model's scope.
 */
class MindfulEatWellNotificationCanceller(
    private val viewModel: CheckInViewModel,
    private val challengeType: ChallengeType,
    private val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        cancelMindfulEatWellNotification(viewModel, challengeType, context)
}
