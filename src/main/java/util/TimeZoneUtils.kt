package util

import java.util.TimeZone

object TimeZoneUtils {
    /**
     * The zone's current offset from UTC (daylight saving included) in the given unit, so
     * 3600000 gives whole hours as ChallengeDay takes them.
     */
    @JvmStatic
    fun timeZoneOffset(timeZone: TimeZone, unitMillis: Int): Int =
        timeZone.getOffset(System.currentTimeMillis()) / unitMillis
}
