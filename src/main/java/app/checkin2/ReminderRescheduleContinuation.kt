/*
 * Asks the given scheduler to reschedule the reminder for its challenge type, always as if the
 * user had not checked in.
 */
package app.checkin2

import com.zenmetec.challenges.data.model.ChallengeType

class ReminderRescheduleContinuation(
    private val scheduler: CheckInReminderScheduler,
    private val challengeType: ChallengeType,
) {
    suspend fun run() {
        scheduler.rescheduleReminder(
            checkedIn = false,
            challengeType = challengeType,
        )
    }
}
