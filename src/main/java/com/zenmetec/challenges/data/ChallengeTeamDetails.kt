/*
 * Holds one challenge team read from JSON, with snake_case keys mapped to properties through @Json
 * names.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter. hasImage, isTeamAdmin, isOpen and score may be null
 * or absent, and teammates falls back to an empty list.
 */
@JsonClass(generateAdapter = true)
data class ChallengeTeamDetails(
    val id: String,
    val name: String,

    @Json(name = "team_description")
    val teamDescription: String,

    @Json(name = "image_url")
    val imageUrl: String,

    @Json(name = "image_token")
    val imageToken: String,

    @Json(name = "has_image")
    val hasImage: Boolean?,

    @Json(name = "member_count")
    val memberCount: Int,

    @Json(name = "max_team_size")
    val maxTeamSize: Int,

    @Json(name = "is_team_admin")
    val isTeamAdmin: Boolean?,

    @Json(name = "is_open")
    val isOpen: Boolean?,

    val score: ChallengeRank?,
    val teammates: List<ChallengeTeammate> = emptyList()
)
