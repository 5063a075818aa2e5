/*
 * Groups a challenge's summary, individual subscores, optional team summary and user profile.
 */
package com.zenmetec.challenges.data

import util.ChallengeUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeDetails(
    @JvmField val summary: ChallengeSummary,
    @Json(name = "individual_subscores")
    val individualSubscores: List<ChallengeSubScore>,
    @Json(name = "team_summary")
    @JvmField val teamSummary: ChallengeTeamDetails?,
    @Json(name="user_profile")
    val userProfile: UserProfile
) {
    /**
     * Evaluated once from summary when the object is built; since it is not a constructor
     * parameter, JSON adapters neither read nor write it.
     */
    val isSummaryComplete: Boolean = ChallengeUtils.isComplete(summary)
}
