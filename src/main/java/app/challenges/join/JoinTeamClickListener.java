/*
 * Click listener for JoinTeamFragment whose caseIndex picks the action. Case 0 hides the keyboard,
 * and case 1 opens team creation for the current challenge. Any other index joins a random team
 * taken from the latest search results. That join request is observed through
 * JoinTeamVisibilityHandler with index 3, which hands the result to
 * JoinTeamFragment.handleJoinResult. Missing teams or a missing challenge id show an error dialog
 * instead of sending a request.
 */
package app.challenges.join;

import R1.c0_2;

import android.view.View;

import androidx.lifecycle.N_2;

import app.analytics.FoodHelpers;
import app.integrations.CallbackWrapper;

import com.zenmetec.challenges.data.ChallengeAvailableTeams;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;
import com.zenmetec.challenges.ui.join_challenge.JoinTeamFragment;
import com.zenmetec.challenges.ui.join_challenge.JoinTeamViewModel;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class JoinTeamClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final JoinTeamFragment fragment;

    public JoinTeamClickListener(JoinTeamFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        JoinTeamFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                f8.s_2[] delegatedProperties = JoinTeamFragment.$$delegatedProperties;
                Z7.j_2.f(fragment, "this$0");
                // Uses the clicked view to hide the soft keyboard.
                FoodHelpers.hideKeyboard(fragment, view);
                return;
            }
            case 1: {
                f8.s_2[] delegatedProperties = JoinTeamFragment.$$delegatedProperties;
                Z7.j_2.f(fragment, "this$0");
                ChallengeSummary it = fragment.getSummaryState().summary;
                // Navigation happens only when both the summary and its id are non-null; otherwise
                // the click does nothing.
                if (it != null) {
                    String challengeId = it.id;
                    if (challengeId != null) {
                        ActionJoinTeamToCreateTeam directions = new ActionJoinTeamToCreateTeam(challengeId);
                        a.a_2.n(fragment).p(directions);
                    }
                }
                return;
            }
            default: {
                boolean hasTeams = false;
                f8.s_2[] delegatedProperties = JoinTeamFragment.$$delegatedProperties;
                Z7.j_2.f(fragment, "this$0");
                // Reads the current searchResults value once without observing it, so it is null
                // if no search has produced a value yet.
                L7.j_2 searchResultState = (L7.j_2) ((JoinTeamViewModel) fragment.teamViewModel.getValue()).searchResults.d();
                Object searchSource = searchResultState != null ? searchResultState.a : null;
                // An L7.i_2 value is dropped here, so only a List reaches the cast below.
                if (searchSource instanceof L7.i_2) {
                    searchSource = null;
                }
                List searchResults = (List) searchSource;
                // Only the single ChallengeAvailableTeams entry that M7.q_2.A0 returns is used.
                ChallengeAvailableTeams searchResult = searchResults != null ? (ChallengeAvailableTeams) M7.q_2.A0(searchResults) : null;
                List activeTeams = searchResult != null ? searchResult.availableTeams : null;
                if (activeTeams != null) {
                    Collection list = (Collection) activeTeams;
                    if (!list.isEmpty()) {
                        hasTeams = true;
                    }
                }
                // A null state, null entry, null team list or empty list all end here with dialog
                // 2131821206/2131821207, and no request is sent.
                if (!hasTeams) {
                    FoodHelpers.showErrorDialog(fragment, fragment.u(2131821206), 2131821207);
                    return;
                }
                // Join a randomly picked team among the available ones.
                c8.c_2 random = c8.d_2.a;
                Z7.j_2.f(random, "random");
                // hasTeams being true already means the list is non-empty, so this throw guards
                // the random pick.
                if (activeTeams.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                // The index comes from random.d with the list size, and the chosen team's id goes
                // into the join request.
                ChallengeTeamDetails team = (ChallengeTeamDetails) activeTeams.get(random.d(activeTeams.size()));
                ChallengeSummary it2 = fragment.getSummaryState().summary;
                String challengeId = it2 != null ? it2.id : null;
                if (challengeId != null) {
                    // Sends the challenge id and the picked team id; the null argument and 4 are
                    // passed unchanged to the defaults helper.
                    N_2 liveData = OnboardingViewModel.requestTeam$default(
                            (OnboardingViewModel) fragment.onboardingViewModel.getValue(), challengeId, team.id,
                            null, 4);
                    c0_2 owner = fragment.w();
                    JoinTeamVisibilityHandler handler = new JoinTeamVisibilityHandler(fragment, 3);
                    liveData.e(owner, new CallbackWrapper(3, handler));
                    return;
                } else {
                    // A summary or challenge id that is missing at this point gets its own dialog,
                    // 2131821413/2131821412.
                    FoodHelpers.showErrorDialog(fragment, fragment.u(2131821413), 2131821412);
                    return;
                }
            }
        }
    }
}
