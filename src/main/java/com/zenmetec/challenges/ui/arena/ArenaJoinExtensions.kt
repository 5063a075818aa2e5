package com.zenmetec.challenges.ui.arena

import app.analytics.UserAnalyticsTracker
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails

/** Only a public arena (visibility 1) can be joined without an invite code. */
val ArenaInviteDetails.requiresAuthorization: Boolean
    get() = visibilityId != 1

// The join screens log through these names; they are the tracker's plain events.
fun UserAnalyticsTracker.byAppEvent(event: String) = UserAnalyticsTracker.trackEvent(event)

fun UserAnalyticsTracker.byUserInteraction(event: String) = UserAnalyticsTracker.trackEvent(event)

fun UserAnalyticsTracker.join(attributes: Map<String, Any>) =
    UserAnalyticsTracker.trackEventWithAttributes("Join Arena Result", attributes)
