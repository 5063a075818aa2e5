/*
 * Holds a free-form settings map and an optional last-update Instant, serialized with Moshi.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class ChallengeUserSettings(
    var settings: Map<String, Any>,
    @Json(name = "last_updated")
    val lastUpdated: Instant?
)
