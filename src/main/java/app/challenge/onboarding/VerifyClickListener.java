/*
 * Click handler for the Lose It syncing verification screen; switching_field picks its action.
 * Case 0 just advances the onboarding manager. The other case first sends the user either to the
 * installed app's apps and devices screen or to its market listing, then advances as well.
 */
package app.challenge.onboarding;

import android.view.View;

import com.zenmetec.challenges.ui.challenge_onboarding.VerifyLoseItSyncingFragment;

import app.challenges3.ChallengeShareHelper;

public final class VerifyClickListener implements android.view.View.OnClickListener {
    public final int switching_field;
    public final VerifyLoseItSyncingFragment this$0;

    public VerifyClickListener(VerifyLoseItSyncingFragment verifyLoseItSyncingFragment, int i) {
        this.switching_field = i;
        this.this$0 = verifyLoseItSyncingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VerifyLoseItSyncingFragment verifyLoseItSyncingFragment = this.this$0;
        switch (this.switching_field) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyLoseItSyncingFragment, "this$0");
                verifyLoseItSyncingFragment.getOnboardingManager().next();
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyLoseItSyncingFragment, "this$0");
                // Each access to applicationUI first checks that it was initialized and throws
                // UninitializedPropertyAccessException if not, before any navigation or advance
                // happens.
                if (verifyLoseItSyncingFragment.applicationUI == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationUI");
                    throw null;
                }
                // The package check decides the target: if com.zenmetec.loseit is installed, its
                // apps and devices screen opens; otherwise its market listing opens.
                if (ChallengeShareHelper.isPackageInstalled(verifyLoseItSyncingFragment.requireContext(), "com.zenmetec.loseit")) {
                    if (verifyLoseItSyncingFragment.applicationUI == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationUI");
                        throw null;
                    }
                    ChallengeShareHelper.openAppsAndDevices(verifyLoseItSyncingFragment.requireContext());
                } else {
                    if (verifyLoseItSyncingFragment.applicationUI == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationUI");
                        throw null;
                    }
                    ChallengeShareHelper.openMarketListing(verifyLoseItSyncingFragment.requireContext(), "com.zenmetec.loseit");
                }
                // Runs on both branches, so onboarding moves on whether or not the app was
                // installed.
                verifyLoseItSyncingFragment.getOnboardingManager().next();
                break;
        }
    }
}
