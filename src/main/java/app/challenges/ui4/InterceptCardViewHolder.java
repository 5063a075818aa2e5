package app.challenges.ui4;

import app.databinding.ChallengeCardBinding;

import app.challenge.onboarding.OnboardingAnalytics;

import com.zenmetec.challenges.views.InterceptTouchCardView;

import app.recyclerview.tasks.Z_2;

public final class InterceptCardViewHolder extends Z_2 {
    public final ChallengeCardBinding binding;
    public final OnboardingAnalytics logJoinEvent;

    public InterceptCardViewHolder(ChallengeCardBinding binding, OnboardingAnalytics onboardingAnalytics) {
        // The root must be an InterceptTouchCardView, or construction throws ClassCastException
        // before the use case is stored.
        super((InterceptTouchCardView) binding.root);
        Z7.j_2.f(onboardingAnalytics, "logJoinChallengeEventUseCase");
        this.binding = binding;
        this.logJoinEvent = onboardingAnalytics;
    }
}
