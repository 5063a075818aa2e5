package com.zenmetec.challenges.data

import android.graphics.Bitmap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// CREATE CHALLENGE
@JsonClass(generateAdapter = true)
data class ChallengeCreateRequest(
    @Json(name = "challenge_type")
    val challengeType: Int,
    @Json(name = "is_team_based")
    val isTeamBased: Boolean,
    @Json(name = "challenge_name")
    val challengeName: String,
    @Json(name = "challenge_description")
    val challengeDescription: String,
    @Json(name = "challenge_start_date")
    val challengeStartDate: Int,
    @Json(name = "challenge_end_date")
    val challengeEndDate: Int,
    @Json(name = "file_token")
    val fileToken: String? = "893FAB7F8EFA4BE3A7BA7DDA279644E0",
    @Json(name = "arena_id")
    val arenaId: String,
    @Transient val challengeBanner: Bitmap? = null,
)
