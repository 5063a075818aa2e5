/*
 * Handles clicks on the accept-invite screen, with behaviour picked by an int type. Case 0 and
 * every other value run the same steps. The clicked view is disabled, an "Accept Invitation"
 * analytics event is recorded, and a new Accept for the fragment's view model is passed on to
 * start the accept work. If the fragment's mobileAnalytics field was never set, the click throws
 * instead of tracking.
 */
package app.challenges.invite;

import android.view.View;

import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.ui.authentication.AcceptInviteFragment;
import com.zenmetec.challenges.ui.authentication.AcceptInviteViewModel;

import app.analytics.UserAnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AcceptInviteClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch; any value other than 0 falls to default, which currently repeats
     * case 0 step for step.
     */
    public final int type;

    public final AcceptInviteFragment fragment;

    public AcceptInviteClickListener(AcceptInviteFragment acceptInviteFragment, int i) {
        this.type = i;
        this.fragment = acceptInviteFragment;
    }

    @Override
    public final void onClick(View view) {
        AcceptInviteFragment acceptInviteFragment = this.fragment;
        switch (this.type) {
            case 0:
                KProperty[] kPropertyArr = AcceptInviteFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(acceptInviteFragment, "this$0");
                // The view is disabled before the analytics check, so if the
                // uninitialized-property throw happens the view is left disabled.
                view.setEnabled(false);
                UserAnalyticsTracker userAnalyticsTracker = acceptInviteFragment.mobileAnalytics;
                if (userAnalyticsTracker != null) {
                    UserAnalyticsTracker.trackEvent("Accept Invitation");
                    AcceptInviteViewModel viewModel = acceptInviteFragment.getViewModel();
                    // Accept receives the view model and a null second argument; the call passes
                    // null, 0 and 3 as they stand.
                    r9.E_2.w(g0_2.k(viewModel), null, 0, new Accept(viewModel, null), 3);
                    return;
                }
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // is never reached and only satisfies Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("mobileAnalytics");
                throw null;
            default:
                KProperty[] kPropertyArr2 = AcceptInviteFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(acceptInviteFragment, "this$0");
                view.setEnabled(false);
                UserAnalyticsTracker userAnalyticsTracker2 = acceptInviteFragment.mobileAnalytics;
                if (userAnalyticsTracker2 != null) {
                    UserAnalyticsTracker.trackEvent("Accept Invitation");
                    AcceptInviteViewModel viewModel2 = acceptInviteFragment.getViewModel();
                    r9.E_2.w(g0_2.k(viewModel2), null, 0, new Accept(viewModel2, null), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mobileAnalytics");
                throw null;
        }
    }
}
