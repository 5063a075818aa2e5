/*
 * Leaderboard entry parsed from snake_case JSON; isFavorite falls back to false when its key is
 * absent, and the image fields and score may hold null.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeParticipant(
    val id: String,
    val name: String,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "image_token")
    val imageToken: String?,
    @Json(name = "is_team")
    val isTeam: Boolean,
    @Json(name = "is_favorite")
    val isFavorite: Boolean = false,
    val score: ChallengeRank?,
)
