/*
 * Leaderboard payload with overall, nearby and favorites participant lists, a cursor, and
 * participant and team totals; every property has a default, so any key may be absent.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeLeaderboard(
    val overall: List<ChallengeParticipant> = arrayListOf(),
    val nearby: List<ChallengeParticipant> = arrayListOf(),
    val favorites: List<ChallengeParticipant> = arrayListOf(),
    val cursor: String = "",
    @Json(name = "total_participants")
    val totalParticipants: Int = 0,
    @Json(name = "total_teams")
    val totalTeams: Int = 0,
)
