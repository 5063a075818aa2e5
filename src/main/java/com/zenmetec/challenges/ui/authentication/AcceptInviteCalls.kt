package com.zenmetec.challenges.ui.authentication

import app.analytics.UserAnalyticsTracker
import app.challenge.onboarding.OnboardingAnalytics
import app.onboarding.OnboardingRepository
import app.challenges.di.ApplicationModule
import com.zenmetec.challenges.ChallengesApp
import dagger.hilt.EntryPoints
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.OnboardingRequest
import com.zenmetec.challenges.data.OnboardingResponse

// The calls AcceptInviteFragment makes: an invite code (eligibility code, team or challenge id) is
// redeemed through the onboarding call, whose reply lists the invited challenge first.

/** The invited challenge that the screen previews for an eligibility code. */
suspend fun OnboardingRepository.getLeaderboardPreview(code: String, teamJoinNewMode: Boolean): ChallengeSummary =
    EntryPoints.get(ChallengesApp.sharedInstance, ApplicationModule::class.java).challengesServiceProvider.get().previewOnboarding(code).challenges.first()

/** Joins through the invite; throws when the call fails or the code names no challenge. */
suspend fun OnboardingRepository.refetchOnboardingData(receivedCode: String?, teamJoinNewMode: Boolean): ChallengeSummary =
    (submitOnboarding(OnboardingRequest(receivedCode, 0)).getOrThrow() as OnboardingResponse).challenges.first()

val OnboardingAnalytics.mobileAnalytics: UserAnalyticsTracker get() = analytics

/** An event with its attributes; values are sent as text. */
fun UserAnalyticsTracker.logEvent(event: String, attributes: Map<String, String?>) =
    UserAnalyticsTracker.trackEventWithAttributes(event, attributes.mapValues { it.value.toString() })
