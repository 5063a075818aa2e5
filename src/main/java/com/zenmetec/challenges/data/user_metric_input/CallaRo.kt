/*
 * One logged reading of a mindful metric: an integer value, the instant it was logged, the UTC
 * offset in hours, and optional notes. previous() and next() build a copy one step down or up,
 * stamped with the current time. toDateWithOffset() passes the instant and offset to ChallengeDay.
 */
package com.zenmetec.challenges.data.user_metric_input

import com.zenmetec.challenges.data.model.MindfulMetric
import app.challenges3.ChallengeDay
import com.zenmetec.challenges.utility.moshiAdapters.InstantWithUTCTimeZoneAndUSLocale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import java.util.Date
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class CallaRo(
    val type: MindfulMetric,
    @JvmField val value: Int,
    @InstantWithUTCTimeZoneAndUSLocale
    @Json(name = "logged_timestamp")
    val loggedTimestamp: Instant,
    @Json(name = "logged_timezone_offset")
    val loggedTimezoneOffset: Float,
    val notes: Notes? = null,
) {

        /**
         * Notes are dropped. The offset comes from the default zone's raw offset, which ignores
         * daylight saving: -18000000 ms gives -5.0 hours.
         */
        fun previous(): CallaRo {
            return CallaRo(
                type = type,
                value = value - 1,
                loggedTimestamp = Instant.now(),
                loggedTimezoneOffset = (TimeZone.getDefault().rawOffset / 1000).toFloat() / 3600
            )
        }

    /**
     * toInt() truncates, so an offset of 5.5 is passed as 5.
     */
    fun toDateWithOffset(): ChallengeDay {
        return ChallengeDay(
            Date.from(loggedTimestamp),
            loggedTimezoneOffset.toInt()
        )
    }

    fun next(): CallaRo {
        return CallaRo(
            type = type,
            value = value + 1,
            loggedTimestamp = Instant.now(),
            loggedTimezoneOffset = (TimeZone.getDefault().rawOffset / 1000).toFloat() / 3600
        )
    }
}
