/*
 * Challenge card holder whose binding root must be an InterceptTouchCardView, or the cast throws
 * ClassCastException. It keeps the onboarding analytics object as logJoinEvent and rejects null
 * with an exception naming logJoinChallengeEventUseCase; the binding is not null-checked.
 */
package app.challenges.ui4;

import app.challenges.databinding.ChallengeCardBinding;

import app.challenge.onboarding.OnboardingAnalytics;

import com.zenmetec.challenges.views.InterceptTouchCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class InterceptCardViewHolder extends RecyclerView.ViewHolder {
    public final ChallengeCardBinding binding;
    public final OnboardingAnalytics logJoinEvent;

    public InterceptCardViewHolder(ChallengeCardBinding binding, OnboardingAnalytics onboardingAnalytics) {
        super((InterceptTouchCardView) binding.root);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingAnalytics, "logJoinChallengeEventUseCase");
        this.binding = binding;
        this.logJoinEvent = onboardingAnalytics;
    }
}
