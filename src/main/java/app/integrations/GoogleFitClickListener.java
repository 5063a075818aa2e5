/*
 * Handles taps on the two buttons of the Google Fit connect screen, with the button chosen by the
 * action code given at construction. Code 0 records a disconnect tap and launches
 * ChallengeLoadCoroutine for the fragment's view model. Any other code records a grant tap,
 * disables the tapped view, saves the enabled flag as true, and then asks the fragment to start
 * sign-in with ConnectAction.ENABLE_GOOGLE_FIT.
 */
package app.integrations;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.g0_2;

import app.analytics.UserAnalyticsTracker;
import app.googlefit.ChallengeLoadCoroutine;
import app.googlefit.ConnectAction;
import app.googlefit.SaveGoogleFitEnabledCoroutine;
import app.logging.Logger2;

import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitConnectFragment;

import coroutines.CoroutineLauncher;
import jvm.Intrinsics;
import reflect.KProperty;

public final class GoogleFitClickListener implements View.OnClickListener {
    /**
     * 0 selects the disconnect path; every other value selects the grant path.
     */
    public final int action;
    public final GoogleFitConnectFragment fragment;

    public GoogleFitClickListener(GoogleFitConnectFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                GoogleFitConnectFragment connectFragment = this.fragment;
                KProperty[] properties = GoogleFitConnectFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                connectFragment.getMobileAnalytics();
                UserAnalyticsTracker.trackEvent("Google Fit Disconnect Tapped");
                GoogleFitViewModel viewModel = connectFragment.getViewModel();
                CoroutineLauncher.launch(g0_2.k(viewModel), null, 0, new ChallengeLoadCoroutine(viewModel, null), 3);
                return;
            }
            default: {
                GoogleFitConnectFragment connectFragment = this.fragment;
                KProperty[] properties = GoogleFitConnectFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                connectFragment.getMobileAnalytics();
                UserAnalyticsTracker.trackEvent("Google Fit Grant Tapped");
                // Blocks repeat taps while sign-in runs. The enable-result branch of
                // GoogleFitStateObserver turns grantButton back on, but only while the fragment is
                // still added.
                view.setEnabled(false);
                Logger2.INSTANCE.info("<GoogleFit>: User initiated flow to configure Google Fit.");
                GoogleFitViewModel viewModel = connectFragment.getViewModel();
                Context requireContext = connectFragment.requireContext();
                // The flag is saved as enabled before sign-in is even requested; the
                // disconnect-success branch of GoogleFitStateObserver saves it back to false.
                CoroutineLauncher.launch(g0_2.k(viewModel), null, 0, new SaveGoogleFitEnabledCoroutine(requireContext, true, null), 3);
                connectFragment.requestGoogleFitSignIn(ConnectAction.ENABLE_GOOGLE_FIT);
                return;
            }
        }
    }
}
