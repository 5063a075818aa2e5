/*
 * Two-argument composable lambdas for the challenges landing screen, with type choosing the role.
 * Any non-zero type wraps ExperimentsKt.Content around a new type-0 instance via V.g_2.b. Type 0
 * draws the auto-login screen from the fragment's auto-login view model and analytics tracker.
 * Both branches read the composer from the first argument and an int from the second. Each skips
 * its work with composer.N() when (int & 11) == 2 and composer.z() is true.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.ChallengesAutoLoginViewModel;
import com.zenmetec.challenges.ui.authentication.ChallengesLandingFragment;

import app.analytics.UserAnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.ExperimentsKt;

public final class LandingScreenContent extends Lambda implements Function2 {

    public final int type;

    public final ChallengesLandingFragment fragment;

    public LandingScreenContent(ChallengesLandingFragment challengesLandingFragment, int i) {
        super(2);
        this.type = i;
        this.fragment = challengesLandingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                N.o_2 composer = (N.o_2) obj;
                // For example, 2 & 11 = 2 may skip, while 3 & 11 = 3 always goes on to draw.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                ChallengesLandingFragment challengesLandingFragment = this.fragment;
                // The auto-login view model is obtained through autoLoginViewModelLazy each time
                // this branch composes.
                ChallengesAutoLoginViewModel challengesAutoLoginViewModel = (ChallengesAutoLoginViewModel) challengesLandingFragment.autoLoginViewModelLazy.getValue();
                UserAnalyticsTracker userAnalyticsTracker = challengesLandingFragment.mobileAnalytics;
                if (userAnalyticsTracker != null) {
                    // The trailing 4168 and 4 are passed to showAutoLoginScreen as they stand,
                    // with null for the fourth argument.
                    ChallengesLandingFragment.showAutoLoginScreen(challengesLandingFragment, challengesAutoLoginViewModel, userAnalyticsTracker, null, composer, 4168, 4);
                    return Unit.INSTANCE;
                }
                // An unset mobileAnalytics makes this composition throw instead of drawing the
                // screen.
                Intrinsics.throwUninitializedPropertyAccessException("mobileAnalytics");
                throw null;
            default:
                N.o_2 composer2 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                    return Unit.INSTANCE;
                }
                // Each run of this branch builds a fresh type-0 instance for the same fragment and
                // passes it under key -1178453126, with 6 given to Content.
                ExperimentsKt.Content(V.g_2.b(composer2, -1178453126, new LandingScreenContent(this.fragment, 0)), composer2, 6);
                return Unit.INSTANCE;
        }
    }
}
