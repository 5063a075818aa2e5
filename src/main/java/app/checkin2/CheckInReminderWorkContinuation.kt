/*
 * Decides, when the check-in reminder worker runs, whether to post the Mindful Eat Well check-in
 * notification and how to reschedule. It reads the cached challenges through the worker, finds one
 * whose day range covers today, and asks the worker's checkInReminderManager whether today already
 * has a check-in. Based on that answer and the local hour, it either posts a notification and
 * reschedules, or only reschedules. Each branch that returns reports success.
 */
package app.checkin2

import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.ui.check_in.CheckInReminderWorker

class CheckInReminderWorkContinuation(private val worker: CheckInReminderWorker) {
    suspend fun run(): androidx.work.ListenableWorker.Result {

        // If there are no challenges, don't send the reminder
        //
        val cachedChallenges = worker.fetchCachedChallengesUseCase.execute(force = false)
        // Takes the first cached challenge whose start and end day numbers include today's day
        // number, which is recomputed inside the lambda for each challenge tested.
        val activeChallenge: app.callaRo.CachedChallengeSummary? = cachedChallenges.firstOrNull {
            app.challenges3.DateHelper.dayNumberFromDate(java.util.Date()).let { day -> day >= it.startDate && day <= it.endDate }
        }

        // 1. Are there any challenges at all?
        if (cachedChallenges.isEmpty()) {
            // With no cached challenges, this run neither notifies nor reschedules, so it queues
            // no later reminder.
            timber.log.Timber.v("No active challenges. Not sending a MEW check-in reminder")
            return androidx.work.ListenableWorker.Result.success()
        }

        // 2. Are there challenges, but none started?
        if (activeChallenge == null) {
            timber.log.Timber.v("No started challenges. Rescheduling MEW check-in reminder")
            // Challenges exist but none covers today, for example when all of them start later, so
            // the reminder is rescheduled as though the user had checked in, without any
            // notification.
            worker.checkInReminderManager.rescheduleReminder(
                checkedIn = true,
                challengeType = ChallengeType.MindfulEatWell
            )
            return androidx.work.ListenableWorker.Result.success()
        }

        // 3. Active challenges
        //
        val tz = java.util.Calendar.getInstance().timeZone
        val hoursFromGMT = util.TimeZoneUtils.timeZoneOffset(tz, utcOffsetOverrideValueMs)
        // This is the day number tested for an existing check-in, derived from the device time
        // zone offset as TimeZoneUtils computes it with utcOffsetOverrideValueMs.
        val currentDay = app.challenges3.ChallengeDay(java.util.Date(), hoursFromGMT).dayNumber
        val checkedIn = worker.checkInReminderManager.hasCheckInOn(
            currentDay,
            challengeType = ChallengeType.MindfulEatWell
        )

        // a. User has checked in
        if (checkedIn) {
            timber.log.Timber.v("User already checked in today.")
            worker.checkInReminderManager.rescheduleReminder(
                checkedIn = true,
                challengeType = ChallengeType.MindfulEatWell
            )
        }
        // b. User hasn't checked in and it's 5pm or later, so send the reminder
        else if (java.time.LocalDateTime.now().hour >= 17) {
            timber.log.Timber.v("Creating local notification for MEW check-in reminder")

            app.notifications.ChallengeNotifier.nextNotificationId
            val context: android.content.Context = worker.appContext
            val cachedChallenge = activeChallenge
            val challenge = app.challenges.ChallengeCatalog.challenges[cachedChallenge.type]

            // The notification is built only when the catalog has an entry for the active
            // challenge's type with non-null rules; otherwise this branch only reschedules.
            if (challenge != null && challenge.rules != null) {
                // The factory result is cast to PendingIntent, and that cast throws if the factory
                // returns anything else.
                val pendingIntent = app.challenges.ChallengeSenseCheckInLinkFactory.INSTANCE.invoke(
                    context,
                    cachedChallenge
                ) as android.app.PendingIntent
                // Posts to the challenges-check-in-reminders channel, and setAutoCancel removes
                // the notification once the user taps it.
                val notification = androidx.core.app.NotificationCompat.Builder(
                    context,
                    "challenges-check-in-reminders"
                )
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(context.getString(com.zenmetec.challenges.R.string.check_in_time))
                    .setContentText(context.getString(com.zenmetec.challenges.R.string.time_for_mew_text))
                    .setContentIntent(pendingIntent)
                    .setPriority(androidx.core.app.NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .build()

                val notificationManagerCompat = androidx.core.app.NotificationManagerCompat.from(context)
                val currentDay = app.challenges3.ChallengeDay(java.util.Date(), util.TimeZoneUtils.timeZoneOffset(java.util.Calendar.getInstance().timeZone,3600000)).dayNumber
                // Using the tag mindfulEatWell with the day number as id means a second post on
                // the same day replaces the earlier notification instead of adding another.
                notificationManagerCompat.notify(
                    "mindfulEatWell",
                    currentDay,
                    notification
                )
            }

            // After the notification attempt, the reminder is rescheduled with checkedIn true, the
            // same call made when the user has already checked in.
            worker.checkInReminderManager.rescheduleReminder(
                checkedIn = true,
                challengeType = ChallengeType.MindfulEatWell
            )
        }
        // c. User hasn't checked in and it's before 5pm, so reschedule the reminder
        else {
            // Before 17:00 with no check-in yet, this is the only branch here that passes
            // checkedIn false.
            worker.checkInReminderManager.rescheduleReminder(
                checkedIn = false,
                challengeType = ChallengeType.MindfulEatWell
            )
        }
        return androidx.work.ListenableWorker.Result.success()
    }
}
