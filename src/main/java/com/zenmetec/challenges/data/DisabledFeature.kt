/*
 * Pairs an integer feature_type with an integer duration; both are required.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisabledFeature(
    @Json(name = "feature_type")
    val featureType: Int,
    val duration: Int
)
