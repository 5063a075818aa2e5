/*
 * Invitation check result read from snake_case JSON: challenge summary, team details, and flags
 * for seeing the challenge and joining the team, all required.
 */
package com.zenmetec.challenges.data.model

import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingInvitationStatus(
    @Json(name = "challenge_summary")
    val challengeSummary: ChallengeSummary,
    @Json(name = "team_details")
    val teamDetails: ChallengeTeamDetails,
    @Json(name = "can_see_challenge")
    val canSeeChallenge: Boolean,
    @Json(name = "can_join_team")
    val canJoinTeam: Boolean
)
