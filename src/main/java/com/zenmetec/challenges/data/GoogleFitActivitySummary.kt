package com.zenmetec.challenges.data

import com.zenmetec.challenges.utility.moshiAdapters.DateOnlyWithUTCTimeZoneAndUSLocale
import p7.o_2
import p7.s_2
import java.util.Date

/**
 * All activity counts are nullable, and heartPoints is a Float, not an Int. date is the only
 * non-null field.
 */
@s_2(generateAdapter = true)
data class GoogleFitActivitySummary(

    @o_2(name = "calories_out")
    val caloriesOut: Int?,
    @o_2(name = "calories_bmr")
    val caloriesBmr: Int?,
    val steps: Int?,
    @o_2(name = "move_minutes")
    val moveMinutes: Int?,
    @o_2(name = "heart_points")
    val heartPoints: Float?,
    @DateOnlyWithUTCTimeZoneAndUSLocale
    val date: Date
)
