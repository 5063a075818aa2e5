/*
 * Checks the Moshi wiring for the challenges wire models. A summary and a leaderboard must read
 * from JSON, fill their absent optional fields with defaults, and read back equal after being
 * written. A missing required field must fail with its name in the message. Date-only fields must
 * round-trip as UTC calendar dates, and ChallengeDay numbers must follow the time zone offset they
 * are given.
 */
package com.zenmetec.challenges.data

import app.challenges.json.DefaultTimeJsonAdapter
import app.challenges.json.UtcTimeJsonAdapter
import app.challenges3.ChallengeDay
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.data.model.ChallengeTypeMoshiAdapter
import com.zenmetec.challenges.utility.moshiAdapters.CallaRoTypeJsonAdapter
import com.zenmetec.challenges.utility.moshiAdapters.DateOnlyWithUTCTimeZoneAndUSLocale
import com.zenmetec.challenges.utility.moshiAdapters.InstantWithUTCTimeZoneAndUSLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.TimeZoneUtils
import java.time.Instant
import java.util.Date
import java.util.TimeZone

// The JSON adapters alone are under test, not the app's start: the plain Application stands in for ChallengesApp.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WireModelsTest {
    // Registered as the component code registers them for the challenges API.
    private val moshi = Moshi.Builder()
        .add(ChallengeTypeMoshiAdapter())
        .add(CallaRoTypeJsonAdapter())
        .add(Date::class.java, DefaultTimeJsonAdapter(10))
        .add(Date::class.java, DateOnlyWithUTCTimeZoneAndUSLocale::class.java, UtcTimeJsonAdapter(0))
        .add(Instant::class.java, DefaultTimeJsonAdapter(0))
        .add(Instant::class.java, InstantWithUTCTimeZoneAndUSLocale::class.java, UtcTimeJsonAdapter(1))
        .build()

    /**
     * Used by both the round-trip test and the missing-field test. It leaves out rank_text and
     * disabled features, so their defaults get checked.
     */
    private val summaryJson = """{"id":"c1","arena_id":"a1","name":"Eat well","image_url":null,""" +
        """"image_token":"t","type":29,"is_team_based":true,"start_date":8522,"end_date":8550,""" +
        """"individual_score":{"rank":2,"score":40},"dependencies":[{"name":"fit","value":null,""" +
        """"has_been_provided":false}],"total_participants":12}"""

    @Test
    fun summaryReadsAndWritesBack() {
        val adapter = moshi.adapter(ChallengeSummary::class.java)
        val summary = adapter.fromJson(summaryJson)!!
        // The numeric type 29 becomes MindfulEatWell through ChallengeTypeMoshiAdapter, and
        // writing the summary must turn it back into the same number.
        assertEquals(ChallengeType.MindfulEatWell, summary.type)
        assertEquals(ChallengeRank(2, 40, ""), summary.individualScore)
        assertTrue(summary.disabledFeatures.isEmpty())
        val written = adapter.toJson(summary)
        assertTrue(written, written.contains("\"type\":29"))
        assertEquals(summary, adapter.fromJson(written))
    }

    @Test
    fun leaderboardReadsAndWritesBack() {
        val adapter = moshi.adapter(ChallengeLeaderboard::class.java)
        val board = adapter.fromJson("""{"overall":[{"id":"u1","name":"Ann","image_url":null,""" +
            """"image_token":null,"is_team":false,"score":{"rank":1,"score":90,"rank_text":"1st"}}],""" +
            """"cursor":"p2","total_participants":1}""")!!
        assertEquals("Ann", board.overall.single().name)
        // isFavorite and nearby are absent from the JSON, so these assertions check their defaults
        // of false and empty.
        assertEquals(false, board.overall.single().isFavorite)
        assertTrue(board.nearby.isEmpty())
        assertEquals(board, adapter.fromJson(adapter.toJson(board)))
    }

    @Test
    fun missingRequiredFieldIsRefused() {
        val adapter = moshi.adapter(ChallengeSummary::class.java)
        try {
            // Removing the pair together with its comma keeps the JSON well formed, so the failure
            // can only come from the missing required field.
            adapter.fromJson(summaryJson.replace(""""arena_id":"a1",""", ""))
            throw AssertionError("read a summary without arena_id")
        } catch (e: JsonDataException) {
            assertTrue(e.message!!, e.message!!.contains("arena_id"))
        }
    }

    @Test
    fun dateOnlyFieldsTravelAsUtcDays() {
        val adapter = moshi.adapter(GoogleFitActivitySummary::class.java)
        val json = """{"steps":1200,"date":"2024-05-01"}"""
        val summary = adapter.fromJson(json)!!
        // 1714521600000 ms is 2024-05-01 00:00 UTC, so the date-only string is read as UTC
        // midnight and written back as the same date.
        assertEquals(1714521600000L, summary.date.time)
        assertTrue(adapter.toJson(summary).endsWith(""""date":"2024-05-01"}"""))
    }

    @Test
    fun dayNumbersCountLocalDaysFrom2001() {
        // 2001-01-01 20:00 UTC is already 2 January in Tokyo (UTC+9, no daylight saving).
        val instant = Date(978379200000L)
        val tokyo = TimeZoneUtils.timeZoneOffset(TimeZone.getTimeZone("Asia/Tokyo"), 3600000)
        assertEquals(9, tokyo)
        assertEquals(1, ChallengeDay(instant, 0).dayNumber)
        // With offset 0 the instant stays on 1 January, day 1. With offset 9 it passes local
        // midnight into 2 January, day 2. So day numbers count from 1 on 2001-01-01.
        assertEquals(2, ChallengeDay(instant, tokyo).dayNumber)
        // Local noon of 2024-05-01 in Tokyo, and a day's date maps back to the same day.
        assertEquals(8522, ChallengeDay(Date(1714532400000L), tokyo).dayNumber)
        assertEquals(8522, ChallengeDay(ChallengeDay(8522, tokyo).date, tokyo).dayNumber)
    }
}
