package app.challenges.ui4;

import app.databinding.ChallengeHeaderBinding;

import app.analytics.UserAnalyticsTracker;

import app.recyclerview.tasks.Z_2;

public final class AnalyticsViewHolder extends Z_2 {
    public final ChallengeHeaderBinding binding;
    public final UserAnalyticsTracker analytics;

    /**
     * Pairs the header binding with a UserAnalyticsTracker held for this row.
     */
    public AnalyticsViewHolder(ChallengeHeaderBinding challengeHeaderBinding, UserAnalyticsTracker userAnalyticsTracker) {
        super(challengeHeaderBinding.root);
        Z7.j_2.f(userAnalyticsTracker, "mobileAnalytics");
        this.binding = challengeHeaderBinding;
        this.analytics = userAnalyticsTracker;
    }
}
