/*
 * Row holder for a challenge header that keeps the inflated binding, whose root becomes the item
 * view, alongside an analytics tracker. Construction rejects a null tracker with an exception
 * naming mobileAnalytics, but the binding is not checked.
 */
package app.challenges.ui4;

import app.challenges.databinding.ChallengeHeaderBinding;

import app.analytics.UserAnalyticsTracker;

import androidx.recyclerview.widget.RecyclerView;

public final class AnalyticsViewHolder extends RecyclerView.ViewHolder {
    public final ChallengeHeaderBinding binding;
    public final UserAnalyticsTracker analytics;

    public AnalyticsViewHolder(ChallengeHeaderBinding challengeHeaderBinding, UserAnalyticsTracker userAnalyticsTracker) {
        super(challengeHeaderBinding.root);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAnalyticsTracker, "mobileAnalytics");
        this.binding = challengeHeaderBinding;
        this.analytics = userAnalyticsTracker;
    }
}
