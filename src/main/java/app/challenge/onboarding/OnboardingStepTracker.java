/*
 * Reports an onboarding step to the analytics tracker under a given event name.
 */
package app.challenge.onboarding;

import app.analytics.UserAnalyticsTracker;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class OnboardingStepTracker {
    public final UserAnalyticsTracker analytics;

    public OnboardingStepTracker(UserAnalyticsTracker mobileAnalytics) {
        this.analytics = mobileAnalytics;
    }

    public void trackOnboardingStep(String eventName, String challengeId, OnboardingStep onboardingStep) {
        // Example: challengeId "c1" and a step give a two-entry map of challenge-id to c1 and
        // challenge-onboarding-step to the step's toString(); a null step throws here.
        Map<String, String> eventContext = MapsKt.mapOf(
                new Pair("challenge-id", challengeId),
                new Pair("challenge-onboarding-step", onboardingStep.toString())
        );
        this.analytics.trackEventWithAttributes(eventName, eventContext);
    }
}
