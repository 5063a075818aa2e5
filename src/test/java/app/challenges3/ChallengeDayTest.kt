package app.challenges3

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

// Day numbers travel on the wire: day 1 is 2001-01-01 at the given hour offset.
class ChallengeDayTest {
    @Test
    fun dayNumbersCountFrom2001AtTheHourOffset() {
        assertEquals(1, ChallengeDay(Date(978307200000L), 0).dayNumber)
        // 23:00 UTC on 2001-01-01 is already day 2 at UTC+2, still day 1 at UTC-2.
        val lateEvening = Date(978307200000L + 23 * 3600_000L)
        assertEquals(2, ChallengeDay(lateEvening, 2).dayNumber)
        assertEquals(1, ChallengeDay(lateEvening, -2).dayNumber)
        // A day turned into a date and back keeps its number.
        val day = ChallengeDay(8400, -5)
        assertEquals(8400, ChallengeDay(day.date, -5).dayNumber)
    }
}
