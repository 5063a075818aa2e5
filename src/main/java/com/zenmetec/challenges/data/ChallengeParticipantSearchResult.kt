/*
 * Holds one participant search hit read from JSON; no field is nullable or has a default, so the
 * adapter requires all eight keys.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeParticipantSearchResult(
    val id: String,
    val name: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "image_token") val imageToken: String,
    @Json(name = "participant_description") val participantDescription: String,
    @Json(name = "participant_details") val participantDetails: String,
    @Json(name = "is_team") val isTeam: Boolean,
    @Json(name = "is_favorite") val isFavorite: Boolean
)
