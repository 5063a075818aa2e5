/*
 * Holds one challenge's summary as decoded from JSON and derives countdowns and status from its
 * start and end day numbers, leaving the started and ended checks to ChallengeUtils.
 */
package com.zenmetec.challenges.data

import app.challenges3.ChallengeDay
import app.callaRo.IntPairSource
import util.ChallengeUtils
import util.TimeZoneUtils
import com.zenmetec.challenges.data.model.ChallengeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date

/**
 * disabled_features falls back to an empty list when the key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ChallengeSummary(
    val id: String,
    @Json(name = "arena_id") val arenaId: String,
    val name: String,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "image_token") val imageToken: String?,
    val type: ChallengeType,
    @Json(name = "is_team_based") val isTeamBased: Boolean,
    @Json(name = "start_date") val startDate: Int,
    @Json(name = "end_date") val endDate: Int,
    @Json(name = "last_join_or_leave_date") val lastJoinOrLeaveDate: Int?,
    @Json(name = "top_value") val topValue: Int?,
    @Json(name = "individual_score") val individualScore: ChallengeRank?,
    @Json(name = "team_score") val teamScore: ChallengeRank?,
    val dependencies: List<ChallengeDependency>,
    @Json(name = "total_participants") val totalParticipants: Int,
    @Json(name = "total_teams") val totalTeams: Int?,
    @Json(name = "more_info_url") val moreInfoUrl: String?,
    @Json(name = "invite_token") val inviteToken: String?,
    @Json(name = "disabled_features") val disabledFeatures: List<DisabledFeature> = listOf())
    : IntPairSource {

    /**
     * IntPairSource sees endDate as the first value and startDate as the second, the reverse of
     * declaration order.
     */
    override fun firstValue(): Int = endDate
    override fun secondValue(): Int = startDate

    fun daysUntilStart(): Int {
        // Example: a startDate of 120 with today's day number at 117 gives 3; once the challenge
        // has started the result is 0.
        return if (!ChallengeUtils.isStarted(this)) {
            startDate - ChallengeDay(Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)).dayNumber
        } else { 0 }
    }

    fun daysUntilEnd(): Int {
        // Counts only while started and not ended, returning 0 before the start and after the end,
        // so this and daysUntilStart are never both positive.
        return if (ChallengeUtils.isStarted(this) && !isEnded) {
            endDate - ChallengeDay(Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)).dayNumber
        } else { 0 }
    }

    fun getIndividualScoreValue(): Int = this.individualScore?.score ?: 0

    /**
     * Only the end check is used, so a challenge that has not started yet also counts as ongoing.
     */
    val isOngoing: Boolean
        get() = !isEnded

    val isEnded: Boolean
        get() = ChallengeUtils.isEnded(this)
}
