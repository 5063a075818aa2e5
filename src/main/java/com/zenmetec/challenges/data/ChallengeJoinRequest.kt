/*
 * Holds a required challenge ID plus an optional team ID and an optional team-creation request,
 * each mapped to a snake_case JSON key.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeJoinRequest(
    @Json(name = "challenge_id")
    val challengeId: String,
    @Json(name = "team_id")
    val teamId: String? = null,
    @Json(name = "create_team_request")
    val createTeamRequest: ChallengeTeamRequest? = null,
)
