/*
 * Single-argument callback for JoinTeamFragment. Index 0 and any index above 2 pass a join result
 * to JoinTeamFragment.handleJoinResult. Indexes 1 and 2 receive a progress flag from one view
 * model and combine it with the other view model's flag, so the loading spinner is shown while
 * either reports TRUE.
 */
package app.challenges.join;

import android.view.View;

import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;
import com.zenmetec.challenges.ui.join_challenge.JoinTeamFragment;
import com.zenmetec.challenges.ui.join_challenge.JoinTeamViewModel;

public final class JoinTeamVisibilityHandler extends Z7.l implements Y7.k {
    public final int caseIndex;
    public final JoinTeamFragment fragment;

    public JoinTeamVisibilityHandler(JoinTeamFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        // Starts true and is cleared only when the incoming flag and the other model's flag are
        // both not TRUE.
        boolean processing = true;
        L7.o_2 unit = L7.o_2.a;
        JoinTeamFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                JoinTeamFragment.handleJoinResult(fragment, (L7.j_2) obj);
                return unit;
            case 1: {
                // The spinner stays visible while either view model is still working.
                Boolean isVisible = (Boolean) obj;
                Z7.j_2.c(isVisible);
                // Example: incoming false with onboarding progress TRUE keeps the spinner visible.
                // Incoming false with progress false or null hides it.
                if (!isVisible) {
                    f8.s_2[] delegatedProperties = JoinTeamFragment.$$delegatedProperties;
                    // The comparison with Boolean.TRUE makes a null progress value count as idle.
                    if (!Z7.j_2.a(((OnboardingViewModel) fragment.onboardingViewModel.getValue()).progressLiveData.d(), Boolean.TRUE)) {
                        processing = false;
                    }
                }
                Boolean showSpinner = processing;
                f8.s_2[] delegatedProperties = JoinTeamFragment.$$delegatedProperties;
                View view = fragment.getBinding().loadingSpinner;
                Z7.j_2.e(view, "loadingSpinner");
                view.setVisibility(Z7.j_2.a(showSpinner, Boolean.TRUE) ? 0 : gone);
                return unit;
            }
            case 2: {
                Boolean isVisible = (Boolean) obj;
                Z7.j_2.c(isVisible);
                if (!isVisible) {
                    f8.s_2[] delegatedProperties = JoinTeamFragment.$$delegatedProperties;
                    // This mirrors case 1, checking the team view model's status instead.
                    if (!Z7.j_2.a(((JoinTeamViewModel) fragment.teamViewModel.getValue()).status.d(), Boolean.TRUE)) {
                        processing = false;
                    }
                }
                Boolean showSpinner = processing;
                f8.s_2[] delegatedProperties = JoinTeamFragment.$$delegatedProperties;
                View view2 = fragment.getBinding().loadingSpinner;
                Z7.j_2.e(view2, "loadingSpinner");
                view2.setVisibility(Z7.j_2.a(showSpinner, Boolean.TRUE) ? 0 : gone);
                return unit;
            }
            default:
                // JoinTeamClickListener uses index 3, so its join request ends here.
                JoinTeamFragment.handleJoinResult(fragment, (L7.j_2) obj);
                return unit;
        }
    }
}
