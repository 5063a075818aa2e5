package app.challenges.checkin

import android.content.Context

/**
 * Holds the application context under which the check-in reminder work is enqueued and cancelled
 * (unique work "checkInReminderWorkerName").
 */
class CheckInReminderStore(val context: Context)
