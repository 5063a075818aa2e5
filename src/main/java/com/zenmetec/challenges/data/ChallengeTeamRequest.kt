/*
 * Request body with optional team name, description and id, a Bitmap that @Transient keeps out of
 * JSON, and a required isOpen.
 */
package com.zenmetec.challenges.data

import android.graphics.Bitmap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeTeamRequest(
    @Json(name = "team_name")
    val teamName: String? = null,
    @Json(name = "team_description")
    val teamDescription: String? = null,
    @Json(name = "team_id")
    val teamId: String? = null,
    @Transient val teamAvatar: Bitmap? = null,
    @Json(name = "is_open") val isOpen: Boolean,
)
