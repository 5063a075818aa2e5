/*
 * Holds one day's value plus a raw value that defaults to -1.0 when absent.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Input(
    val day: Int,
    val value: Double,
    @Json(name = "raw_value") val rawValue: Double = -1.0
)
