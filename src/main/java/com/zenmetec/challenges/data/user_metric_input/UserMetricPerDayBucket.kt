/*
 * Groups CallaRo logs under one calendar date. It is a plain class rather than a data class, so
 * equality is by identity.
 */
package com.zenmetec.challenges.data.user_metric_input

import com.zenmetec.challenges.utility.moshiAdapters.DateOnlyWithUTCTimeZoneAndUSLocale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class UserMetricPerDayBucket(
    @DateOnlyWithUTCTimeZoneAndUSLocale
    val date: Date,
    @Json(name = "user_logs")
    val userLogs: List<CallaRo>
)
