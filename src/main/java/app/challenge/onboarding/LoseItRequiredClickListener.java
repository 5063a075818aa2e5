/*
 * Handles clicks for the buttons of LoseItRequiredFragment, choosing the action from the index
 * given at construction.
 */
package app.challenge.onboarding;

import android.view.View;

import com.zenmetec.challenges.ui.challenge_onboarding.LoseItRequiredFragment;

import app.challenges3.ChallengeShareHelper;

public final class LoseItRequiredClickListener implements android.view.View.OnClickListener {

	public final int index;
	public final LoseItRequiredFragment fragment;

	public LoseItRequiredClickListener(LoseItRequiredFragment loseItRequiredFragment, int i) {
		this.index = i;
		this.fragment = loseItRequiredFragment;
	}

	@Override
	public final void onClick(View view) {
        // Index 0 moves onboarding forward; any other index opens a store listing, and
        // requireContext throws if the fragment is not attached.
        switch(index) {
            case 0:
                fragment.getOnboardingManager().next();
                break;
            default:
                ChallengeShareHelper.openMarketListing(fragment.requireContext(), "com.zenmetec.loseit");
                break;
        }
    }
}
