package app.challenge.onboarding;

import app.analytics.UserAnalyticsTracker;

/**
 * Holds the tracker for onboarding events and adds no behavior of its own.
 */
public final class OnboardingAnalytics {
    public final UserAnalyticsTracker analytics;

    /**
     * Create analytics for the onboarding process.
     *
     * @param mobileAnalytics analytics instance
     */
    public OnboardingAnalytics(UserAnalyticsTracker mobileAnalytics) {
        this.analytics = mobileAnalytics;
    }


}
