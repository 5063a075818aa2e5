package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so each key must be present and non-null when
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class ChallengeTeammate(
    val id: Int,
    val name: String,
    @Json(name = "short_name") val shortName: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "image_token") val imageToken: String,
    val score: ChallengeRank,
    val subscores: List<ChallengeSubScore>,
    val role: String,
)
