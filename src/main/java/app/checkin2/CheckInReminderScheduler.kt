package app.checkin2

import app.challenges.usecase.FetchCachedChallengesUseCase
import app.challenges.metrics.CallaRoRepository
import app.challenges.checkin.CheckInReminderStore as CheckInReminderWorkManager
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.ui.check_in.CheckInReminderWorker
import kotlinx.coroutines.CoroutineScope

class CheckInReminderScheduler(
    private val fetchCachedChallengesUseCase: FetchCachedChallengesUseCase,
    private val callaRoRepository: CallaRoRepository,
    private val checkInReminderWorkManager: CheckInReminderWorkManager,
    private val applicationIOScope: CoroutineScope,
) {

    /**
     * Returns true if a check-in exists for the given day.
     *
     * @param day The day number to check-in on.
     *
     * @return True if a check-in exists for the given day.
     */
    suspend fun hasCheckInOn(day: Int, challengeType: ChallengeType): Boolean {
        // Returns false if the type has no catalog entry, if the fetch fails, or if there are no
        // inputs for the day. Otherwise onSelected decides.
        val onSelected = app.challenges.ChallengeCatalog.challenges[challengeType]?.onSelected ?: return false
        val date = app.challenges3.DateHelper.dateFromDayNumber(day)
        val userMetricInputs = callaRoRepository.fetchInputsForDate(date).getOrNull()
        return userMetricInputs != null && userMetricInputs.isNotEmpty() && onSelected.invoke(userMetricInputs) == true
    }

    /**
     * Uses the provided [checkedIn] flag, as well as the set of cached challenges, to determine
     * when to schedule the next reminder.
     */
    suspend fun rescheduleReminder(checkedIn: Boolean, challengeType: ChallengeType) {

        // Reminders are only for MEW
        if (challengeType != ChallengeType.MindfulEatWell) {
            return
        }

        val cachedChallenges = fetchCachedChallengesUseCase.execute(force = false)

        // With no cached challenges, any pending reminder is removed rather than left to fire.
        if (cachedChallenges.isEmpty()) {
            timber.log.Timber.v("Cancelling check-in reminder worker")
            androidx.work.WorkManager.getInstance(checkInReminderWorkManager.context).cancelUniqueWork(
                _checkInReminderWorkerName
            )
            return
        }

        val tz = java.util.Calendar.getInstance().timeZone
        val hoursFromGMT = util.TimeZoneUtils.timeZoneOffset(tz, utcOffsetOverrideValueMs)
        val today = app.challenges3.ChallengeDay(java.util.Date(), hoursFromGMT).dayNumber
        val tomorrow = today + 1
        // Checking in pushes the earliest reminder day to tomorrow.
        val scheduleFor = if (checkedIn) tomorrow else today
        // Challenges without a start date rank last. If none has one, nothing is scheduled or
        // cancelled.
        val earliestChallenge = cachedChallenges.minByOrNull { it.startDate ?: Int.MAX_VALUE }

        // Schedule a check-in reminder for today, if they haven't checked in yet.
        earliestChallenge?.startDate?.let { startDate ->
            when (val earliestScheduledDate = maxOf(startDate, scheduleFor)) {
                // The later of the first start day and scheduleFor decides the branch. With today
                // = 100 and not checked in, a start of 95 gives 100 (the today branch), and a
                // start of 103 gives 103 (the else branch).
                today -> scheduleReminderIfNeeded(
                    cachedChallenges,
                    today,
                    challengeType,
                    tomorrow
                )

                tomorrow -> scheduleOrCancel(tomorrow, cachedChallenges)
                else -> scheduleReminder(earliestScheduledDate)
            }
        }
    }

    /**
     * Schedules the check in reminder for a specific day.
     */
    fun scheduleReminder(day: Int) {

        // Generate a time between 5:45p and 6:15p
        //
        val random = kotlin.random.Random

        // Seconds
        val seconds = random.nextInt(0, 60)

        // nextInt excludes its upper bound. The minute is 45–59 at 17h or 0–15 at 18h, giving
        // times from 17:45:00 through 18:15:59.
        val (hour, minute) =
            if (random.nextBoolean()) {
                17 to random.nextInt(45, 60)
            } else {
                18 to random.nextInt(0, 16)
            }

        val tz = java.util.Calendar.getInstance().timeZone
        val hoursFromGMT = util.TimeZoneUtils.timeZoneOffset(tz, utcOffsetOverrideValueMs)

        // Epoch seconds of 2001-01-01 00:00 UTC
        val start = 978307200L
        // Worked example: day 1 at UTC-5 gives seconds1 = 0, seconds2 = -21601, and epochSeconds =
        // 978328801. That is 01:00:01 local time on 2001-01-01. Only its date is used below.
        val seconds1 = 86400 * (day - 1)
        // Local midnight of the day, plus one hour and one second
        val seconds2 = 3600 * hoursFromGMT - 3600 - 1
        val epochSeconds = start + seconds1 - seconds2

        val ldt = java.time.LocalDateTime.ofEpochSecond(
            epochSeconds,
            0,
            java.time.ZoneOffset.ofHours(hoursFromGMT)
        )

        // ICU Calendar months are zero-based, hence the monthValue - 1 below.
        val checkInReminderTime = android.icu.util.Calendar.getInstance().apply {
            set(
                ldt.year,
                ldt.monthValue - 1,
                ldt.dayOfMonth,
                hour,
                minute,
                seconds
            )
        }

        val currentTime = android.icu.util.Calendar.getInstance()
        // This is negative when the chosen time has already passed.
        val initialMillisecondDelay =
            checkInReminderTime.timeInMillis - currentTime.timeInMillis

        timber.log.Timber.v(
            "Scheduling check-in reminder for $checkInReminderTime. It is currently $currentTime, which results in an initial millisecond delay of $initialMillisecondDelay"
        )

        // Replace any pending reminder with a one-time work request
        timber.log.Timber.v("Setting up Check-in reminder worker")
        val checkInReminderWorkRequest = androidx.work.OneTimeWorkRequest.Builder(CheckInReminderWorker::class.java)
            .setConstraints(
                androidx.work.Constraints.Builder()
                    .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                    .build()
            )
            .setInitialDelay(java.time.Duration.ofMillis(initialMillisecondDelay))
            .build()

        // The unique name with REPLACE keeps at most one pending reminder, and each call overrides
        // the last one.
        androidx.work.WorkManager.getInstance(checkInReminderWorkManager.context).enqueueUniqueWork(
            _checkInReminderWorkerName,
            androidx.work.ExistingWorkPolicy.REPLACE,
            java.util.Collections.singletonList(checkInReminderWorkRequest)
        )
    }

    /**
     * Schedules check-in reminder if [today] does not have a check-in,
     * otherwise schedules check-in reminder for [tomorrow].
     *
     * From 18:00 on, it goes straight to [tomorrow].
     */
    suspend fun scheduleReminderIfNeeded(
        cachedChallenges: List<app.callaRo.CachedChallengeSummary>,
        today: Int,
        challengeType: ChallengeType,
        tomorrow: Int,
    ) {
        // From 18:00 local on, today counts as done, so no same-day reminder is scheduled that
        // late.
        val hasCheckedInToday = java.time.LocalDateTime.now().hour > 17 ||
                hasCheckInOn(today, challengeType = challengeType)

        if (!hasCheckedInToday) {
            scheduleReminder(today)
        } else {
            scheduleOrCancel(tomorrow, cachedChallenges)
        }
    }

    /**
     * This function gets the last challenge to end. If it ends on or after
     * [day], it schedules the check-in reminder for [day].
     *
     * Otherwise, it cancels the check-in reminder.
     */
    fun scheduleOrCancel(
        day: Int,
        cachedChallenges: List<app.callaRo.CachedChallengeSummary>,
    ) {
        // A null endDate ranks lowest. An empty list or all-null end dates fall through to the
        // cancel branch.
        cachedChallenges.maxByOrNull { it.endDate ?: Int.MIN_VALUE }
            ?.endDate
            ?.let {
                // The last end day is inclusive. An end of 120 schedules day 120, while day 121
                // cancels.
                if (it >= day) {
                    scheduleReminder(day)
                } else {
                    timber.log.Timber.v("Cancelling check-in reminder worker")
                    androidx.work.WorkManager.getInstance(checkInReminderWorkManager.context)
                        .cancelUniqueWork(_checkInReminderWorkerName)
                }
            }
            ?: run {
                timber.log.Timber.v("Cancelling check-in reminder worker")
                androidx.work.WorkManager.getInstance(checkInReminderWorkManager.context)
                    .cancelUniqueWork(_checkInReminderWorkerName)
            }
    }
}

internal const val utcOffsetOverrideValueMs = 3600000

private const val _checkInReminderWorkerName = "checkInReminderWorkerName"
