/*
 * Single-argument callback for JoinChallengeFragment whose caseIndex picks one of three jobs. Case
 * 0 handles the outcome of submitting a challenge code. It either joins a team-based challenge,
 * requests a team for other challenges, or shows a dialog. Case 1 navigates on a boolean, but only
 * while the fragment is still the current destination. Any other index handles menu clicks and
 * submits the code for one item id. Every branch returns the shared unit object.
 */
package app.challenges.join;

import R1.c0_2;

import app.challenges.ui2.A_2;

import android.view.MenuItem;

import androidx.lifecycle.N_2;

import app.analytics.FoodHelpers;
import app.challenges.ChallengeCatalog;
import app.dialogs.ErrorDialog;
import app.integrations.CallbackWrapper;

import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.OnboardingResponse;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;
import com.zenmetec.challenges.ui.join_challenge.JoinChallengeFragment;

import java.util.LinkedHashMap;

public final class JoinChallengeResultHandler extends Z7.l implements Y7.k {
    /**
     * 0 and 1 select their own branches, and every other value falls through to the menu-item
     * branch.
     */
    public final int caseIndex;
    public final JoinChallengeFragment fragment;

    public JoinChallengeResultHandler(JoinChallengeFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        L7.o_2 unit = L7.o_2.a;
        JoinChallengeFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                // Result of submitting a challenge code.
                L7.j_2 result = (L7.j_2) obj;
                // The flag is set before the outcome is examined, so it becomes true on both
                // success and failure.
                fragment.codeSubmitted.set(true);
                Z7.j_2.c(result);
                Object value = result.a;
                // A null error means value holds an OnboardingResponse; otherwise the error dialog
                // below is shown.
                Throwable error = L7.j_2.a(value);
                if (error == null) {
                    ChallengeSummary summary = (ChallengeSummary) M7.q_2.A0(((OnboardingResponse) value).challenges);
                    if (summary != null) {
                        LinkedHashMap challenges = ChallengeCatalog.challenges;
                        ChallengeType type = summary.type;
                        Z7.j_2.f(type, "type");
                        // Only challenge types registered in ChallengeCatalog.challenges are
                        // handled; any other type gets a dialog with message 2131820799.
                        if (ChallengeCatalog.challenges.containsKey(type)) {
                            // Team-based challenges are joined straight away. Other challenges
                            // first request a team and handle the answer in a callback bound to
                            // this fragment and summary.
                            if (summary.isTeamBased) {
                                fragment.joinChallenge(summary);
                            } else {
                                N_2 liveData = OnboardingViewModel.requestTeam$default(
                                        (OnboardingViewModel) fragment.onboardingViewModel.getValue(), summary.id,
                                        null, null, 6);
                                c0_2 owner = fragment.w();
                                a2.p_2 callback = new a2.p_2(22, fragment, summary);
                                // The observer is bound to the fragment's lifecycle owner from
                                // w(), so the callback is tied to that lifecycle.
                                liveData.e(owner, new CallbackWrapper(2, callback));
                            }
                        } else {
                            F8.c_2 builder = new F8.c_2(fragment.X());
                            builder.l(2131820945);
                            builder.i(2131820799);
                            builder.k(2131821408, null);
                            builder.n();
                        }
                    } else {
                        // An empty response uses the same title and message (2131820945,
                        // 2131820740) as the failed request below, so the two cases look the same
                        // to the user.
                        F8.c_2 builder = new F8.c_2(fragment.X());
                        builder.l(2131820945);
                        builder.i(2131820740);
                        builder.k(2131821408, null);
                        builder.n();
                    }
                } else {
                    ErrorDialog dialog = new ErrorDialog(fragment.X(), error);
                    dialog.titleRes = 2131820945;
                    dialog.messageRes = 2131820740;
                    dialog.show();
                }
                return unit;
            }
            case 1: {
                Boolean flag = (Boolean) obj;
                // Skips navigation once the fragment is no longer destination 2131231187, so a
                // late value does not navigate from another screen.
                if (FoodHelpers.isCurrentDestination(2131231187, fragment)) {
                    Z7.j_2.c(flag);
                    // true navigates by action 2131230837; false goes home with empty challenge
                    // and team ids.
                    A_2 directions = flag.booleanValue() ? new a2.a_2(2131230837) : new ActionJoinChallengeToHome("", "");
                    a.a_2.n(fragment).p(directions);
                }
                return unit;
            }
            default: {
                MenuItem item = (MenuItem) obj;
                Z7.j_2.f(item, "item");
                // Other menu items are ignored and still return unit.
                if (item.getItemId() == 2131231543) {
                    f8.s_2[] delegatedProperties = JoinChallengeFragment.$$delegatedProperties;
                    fragment.submitCode();
                }
                return unit;
            }
        }
    }
}
