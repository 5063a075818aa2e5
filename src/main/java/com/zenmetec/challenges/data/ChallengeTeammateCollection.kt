/*
 * Groups a challenge's teammates with the challenge's and team's ids and names. No parameter has a
 * default, and three properties are @JvmField fields.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeTeammateCollection(
    @Json(name = "challenge_id") val challengeId: String,
    @Json(name = "challenge_name") @JvmField val challengeName: String,
    @Json(name = "team_id") val teamId: String,
    @Json(name = "team_name") @JvmField val teamName: String,
    @JvmField val teammates: List<ChallengeTeammate>,
)
