/*
 * Holds activity totals for a date. Each metric is nullable, so an absent or null key yields null,
 * while date is required and decoded through the adapter tied to
 * DateOnlyWithUTCTimeZoneAndUSLocale.
 */
package com.zenmetec.challenges.data

import com.zenmetec.challenges.utility.moshiAdapters.DateOnlyWithUTCTimeZoneAndUSLocale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GoogleFitActivitySummary(

    @Json(name = "calories_out")
    val caloriesOut: Int?,
    @Json(name = "calories_bmr")
    val caloriesBmr: Int?,
    val steps: Int?,
    @Json(name = "move_minutes")
    val moveMinutes: Int?,
    @Json(name = "heart_points")
    val heartPoints: Float?,
    @DateOnlyWithUTCTimeZoneAndUSLocale
    val date: Date
)
