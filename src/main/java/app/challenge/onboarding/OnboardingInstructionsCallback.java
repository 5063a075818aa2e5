/*
 * Turns a fragment into a no-argument step action: index 0 moves the fragment's onboarding manager
 * back one step, and any other index moves it forward. The instructions top bar uses index 0 for
 * its button.
 */
package app.challenge.onboarding;

import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingInstructionsFragment;

import lang.Unit;
import lang.functions.Supplier0;
import lang.jvm.Lambda;

public final class OnboardingInstructionsCallback extends Lambda implements Supplier0 {

	public final int index;
	public final OnboardingInstructionsFragment fragment;

	public OnboardingInstructionsCallback(OnboardingInstructionsFragment onboardingInstructionsFragment, int i) {
		super(0);
		this.index = i;
		this.fragment = onboardingInstructionsFragment;
	}

	@Override
    public final Object invoke() {
		switch(index) {
			default:
				fragment.onboardingManager.next();
				return Unit.INSTANCE;
			case 0:
				fragment.onboardingManager.previous();
				return Unit.INSTANCE;

		}
    }

}
