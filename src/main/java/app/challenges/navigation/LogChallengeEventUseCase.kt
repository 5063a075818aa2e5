package app.challenges.navigation

import app.analytics.UserAnalyticsTracker
import com.zenmetec.challenges.data.model.ChallengeType

/** Sends a challenge event to analytics with the challenge's own attributes, then any extra ones. */
class LogChallengeEventUseCase(private val mobileAnalytics: UserAnalyticsTracker) {
    fun log(
        event: String,
        challengeId: String?,
        challengeName: String,
        teamId: String?,
        type: ChallengeType,
        isTeamBased: Boolean,
        startDate: Int,
        endDate: Int,
        extra: Map<String, Any>?,
    ) {
        val attributes = linkedMapOf<String, Any>(
            "challenge-name" to challengeName,
            "challenge-type" to type.name,
            "is-team-challenge" to isTeamBased,
            "challenge-start-date" to startDate,
            "challenge-end-date" to endDate,
        )
        // Before a challenge exists (a failed create) there is no id to log.
        challengeId?.let { attributes["challenge-id"] = it }
        teamId?.let { attributes["team-id"] = it }
        extra?.let { attributes.putAll(it) }
        UserAnalyticsTracker.trackEventWithAttributes(event, attributes)
    }
}
