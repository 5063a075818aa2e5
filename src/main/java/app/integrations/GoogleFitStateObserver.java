/*
 * Reacts to three Boolean streams of the Google Fit connect screen, selected by kind. Kind 0 shows
 * or hides the loading bar, kind 1 handles the result of a disconnect, and any other kind handles
 * the result of enabling Google Fit. Each branch works through the fragment's binding, analytics
 * and view model, and returns Unit so it fits a one-argument function. The two result branches
 * ignore null values. The enable branch also decides whether to advance onboarding or leave the
 * screen.
 */
package app.integrations;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g0_2;

import app.analytics.UserAnalyticsTracker;
import app.challenge.onboarding.ConnectStep;
import app.challenge.onboarding.OnboardingFlow;
import app.googlefit.SaveGoogleFitEnabledCoroutine;
import app.logging.Logger2;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitConnectFragment;

import java.util.Collection;

import core.Unit;
import coroutines.CoroutineLauncher;
import functions.Function1;
import jvm.Intrinsics;
import jvm.Lambda;
import navigation.FragmentNavigation;
import reflect.KProperty;
import snackbar.Snackbar;

public final class GoogleFitStateObserver extends Lambda implements Function1 {
    /**
     * 0 is the loading flag, 1 the disconnect result, and every other value the enable result.
     */
    public final int kind;
    public final GoogleFitConnectFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Starts as View.VISIBLE (0) and becomes View.GONE (8) when the flag is false, so true
        // shows the bar.
        int i = 0;
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                GoogleFitConnectFragment googleFitConnectFragment = this.fragment;
                KProperty[] properties = GoogleFitConnectFragment.bindingProperties;
                View progressBar = googleFitConnectFragment.getBinding().loading;
                Intrinsics.checkNotNullExpressionValue(progressBar, "loading");
                Intrinsics.checkNotNull(bool);
                if (!bool.booleanValue()) {
                    i = 8;
                }
                progressBar.setVisibility(i);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    GoogleFitConnectFragment googleFitConnectFragment = this.fragment;
                    if (booleanValue) {
                        googleFitConnectFragment.getMobileAnalytics();
                        UserAnalyticsTracker.trackEvent("Google Fit Disconnect Success");
                        GoogleFitViewModel viewModel = googleFitConnectFragment.getViewModel();
                        Context requireContext = googleFitConnectFragment.requireContext();
                        // A successful disconnect saves the enabled flag as false, undoing the
                        // true that GoogleFitClickListener saved when the grant button was tapped.
                        CoroutineLauncher.launch(g0_2.k(viewModel), null, 0, new SaveGoogleFitEnabledCoroutine(requireContext, false, null), 3);
                        Snackbar.make(googleFitConnectFragment.getBinding().rootView, googleFitConnectFragment.getString(R.string.google_fit_disconnect_success), 0).show();
                    } else {
                        googleFitConnectFragment.getMobileAnalytics();
                        UserAnalyticsTracker.trackEvent("Google Fit Disconnect Failure");
                        ConstraintLayout constraintLayout = googleFitConnectFragment.getBinding().rootView;
                        Snackbar.make(constraintLayout, googleFitConnectFragment.getString(R.string.google_fit_disconnect_failure), 0).show();
                    }
                    KProperty[] properties = GoogleFitConnectFragment.bindingProperties;
                    // Runs after either outcome, so the screen shows the current connection state
                    // whether or not the disconnect worked.
                    googleFitConnectFragment.updateConnectionUi();
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    GoogleFitConnectFragment googleFitConnectFragment = this.fragment;
                    // Skips all work once the fragment is no longer added, because getString and
                    // the binding need an attached fragment. In that case the result is dropped
                    // and the grant button is not re-enabled.
                    if (googleFitConnectFragment.isAdded()) {
                        // Undoes the setEnabled(false) from the grant tap before the outcome is
                        // examined, so both success and failure allow another attempt.
                        googleFitConnectFragment.getBinding().grantButton.setEnabled(true);
                        if (booleanValue) {
                            Logger2.INSTANCE.info("<GoogleFit>: The user successfully enabled Google Fit.");
                            googleFitConnectFragment.getMobileAnalytics();
                            UserAnalyticsTracker.trackEvent("Google Fit Enabled Success");
                            googleFitConnectFragment.getViewModel().refreshGoogleFitData();
                            Snackbar.make(googleFitConnectFragment.getBinding().rootView, googleFitConnectFragment.getString(R.string.google_fit_enable_success), -1).show();
                            // During active onboarding, success advances only if the current step
                            // is ConnectGoogleFit. Otherwise, or outside onboarding, the screen
                            // navigates up.
                            if (googleFitConnectFragment.getOnboardingManager().active) {
                                OnboardingFlow onboardingManager = googleFitConnectFragment.getOnboardingManager();
                                // The current step is null when steps is empty or stepIndex lies
                                // outside 0 to size-1. For example, with three steps and stepIndex
                                // 3 the step is null, it does not equal ConnectGoogleFit, and the
                                // else branch navigates up.
                                if ((((Collection) onboardingManager.steps).isEmpty() || onboardingManager.stepIndex < 0 || onboardingManager.stepIndex >= ((Collection) onboardingManager.steps).size() ? null : (ConnectStep) onboardingManager.steps.get(onboardingManager.stepIndex)) == ConnectStep.ConnectGoogleFit) {
                                    googleFitConnectFragment.getOnboardingManager().next(); /* advance onboarding */
                                } else {
                                    FragmentNavigation.findNavController(googleFitConnectFragment).navigateUp();
                                }
                            } else {
                                FragmentNavigation.findNavController(googleFitConnectFragment).navigateUp();
                            }
                        } else {
                            Logger2.INSTANCE.info("<GoogleFit>: The user failed to enable Google Fit.");
                            googleFitConnectFragment.getMobileAnalytics();
                            UserAnalyticsTracker.trackEvent("Google Fit Enabled Failure");
                            // Failure keeps the user on this screen and shows the fragment's error
                            // dialog instead of navigating.
                            googleFitConnectFragment.showErrorDialog();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public GoogleFitStateObserver(GoogleFitConnectFragment googleFitConnectFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = googleFitConnectFragment;
    }
}
