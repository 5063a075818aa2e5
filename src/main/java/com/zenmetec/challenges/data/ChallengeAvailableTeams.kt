/*
 * Teams available for one challenge, keyed in JSON as challenge_id and available_teams; both
 * fields are required.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeAvailableTeams(
    @Json(name = "challenge_id") val challengeId: String,
    @Json(name = "available_teams") val availableTeams: List<ChallengeTeamDetails>
)
