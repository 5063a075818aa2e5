package util

import app.challenges3.ChallengeDay
import com.zenmetec.challenges.data.ChallengeSummary
import java.util.Calendar
import java.util.Date

/**
 * Where a challenge stands today, by local day number against its start and end days.
 */
object ChallengeUtils {
    private fun today(): Int =
        ChallengeDay(Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)).dayNumber

    /** True from the start day on. */
    @JvmStatic
    fun isStarted(summary: ChallengeSummary): Boolean = today() >= summary.startDate

    /** The Java screens' name for isStarted. */
    @JvmStatic
    fun hasStarted(summary: ChallengeSummary): Boolean = isStarted(summary)

    /** True once the end day has passed; the end day itself still counts. */
    @JvmStatic
    fun isEnded(summary: ChallengeSummary): Boolean = today() > summary.endDate

    /**
     * A summary is complete when it holds a real period (the score screens read its days); a
     * running challenge is complete in this sense, so its Today screens show.
     */
    @JvmStatic
    fun isComplete(summary: ChallengeSummary): Boolean = isValid(summary)

    /** A summary whose days make sense: it starts no later than it ends. */
    @JvmStatic
    fun isValid(summary: ChallengeSummary): Boolean = summary.startDate <= summary.endDate
}
