/*
 * Holds one day's sub-score for a rule: a computed value, optional goal and raw values, and a team
 * flag that defaults to false when absent.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeSubScore(
    val day: Int,
    @Json(name = "computed_value") val computedValue: Double,
    @Json(name = "goal_value") val goalValue: Double?,
    @Json(name = "raw_value") val rawValue: Double?,
    @Json(name = "rule_id") val ruleId: String,
    @Json(name = "is_team_based") val isTeamBased: Boolean = false
)
