package app.challenge.onboarding;

import android.view.View;

import com.zenmetec.challenges.ui.challenge_onboarding.VerifyLoseItSyncingFragment;

import app.challenges3.ChallengeShareHelper;

/**
 * One listener class for two buttons. A switching_field of 0 only calls d0().h(). Any other value
 * first opens the sync app's settings or its store listing.
 */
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
                f8.s_2[] kPropertyArr = VerifyLoseItSyncingFragment.delegatedProperties;
                Z7.j_2.f(verifyLoseItSyncingFragment, "this$0");
                verifyLoseItSyncingFragment.d0().h();
                break;
            default:
                f8.s_2[] kPropertyArr2 = VerifyLoseItSyncingFragment.delegatedProperties;
                Z7.j_2.f(verifyLoseItSyncingFragment, "this$0");
                // Each applicationUI null check ends in a throw, so an unset field stops the click
                // before anything opens.
                if (verifyLoseItSyncingFragment.applicationUI == null) {
                    Z7.j_2.l("applicationUI");
                    throw null;
                }
                // If the package is installed, its apps-and-devices screen opens; otherwise its
                // market listing opens. d0().h() runs afterwards in both cases.
                if (ChallengeShareHelper.isPackageInstalled(verifyLoseItSyncingFragment.X(), "com.zenmetec.loseit")) {
                    if (verifyLoseItSyncingFragment.applicationUI == null) {
                        Z7.j_2.l("applicationUI");
                        throw null;
                    }
                    ChallengeShareHelper.openAppsAndDevices(verifyLoseItSyncingFragment.X());
                } else {
                    if (verifyLoseItSyncingFragment.applicationUI == null) {
                        Z7.j_2.l("applicationUI");
                        throw null;
                    }
                    ChallengeShareHelper.openMarketListing(verifyLoseItSyncingFragment.X(), "com.zenmetec.loseit");
                }
                verifyLoseItSyncingFragment.d0().h();
                break;
        }
    }
}
