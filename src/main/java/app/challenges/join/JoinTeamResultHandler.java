/*
 * Handles a list of available teams for JoinTeamFragment. It looks for the entry whose challengeId
 * equals the summary's id and, if found, loads it into the fragment's TeamListAdapter. Either way
 * it then sets the adapter's challenge id and makes the fragment its listener. Case 0 shows an
 * error dialog on failure. The other case first re-enables the fragment's button and only logs a
 * failure.
 */
package app.challenges.join;

import app.analytics.FoodHelpers;
import app.teams.TeamListAdapter;

import com.zenmetec.challenges.data.ChallengeAvailableTeams;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.ui.join_challenge.JoinTeamFragment;

import java.util.List;

public final class JoinTeamResultHandler extends Z7.l implements Y7.k {
    public final int caseIndex;
    public final JoinTeamFragment fragment;
    public final ChallengeSummary summary;

    public JoinTeamResultHandler(JoinTeamFragment fragment, ChallengeSummary summary, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object obj) {
        L7.o_2 unit = L7.o_2.a;
        // Stays null when no entry matches, and the adapter then keeps its previous teams.
        Object found = null;
        ChallengeSummary summary = this.summary;
        JoinTeamFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                L7.j_2 result = (L7.j_2) obj;
                Z7.j_2.c(result);
                Object data = result.a;
                if (L7.j_2.a(data) == null) {
                    // Linear search where the first match wins. With entries for challenges A then
                    // B and a summary id of B, the second entry is chosen.
                    for (Object item : (List) data) {
                        if (Z7.j_2.a(((ChallengeAvailableTeams) item).challengeId, summary.id)) {
                            found = item;
                            break;
                        }
                    }
                    ChallengeAvailableTeams teams = (ChallengeAvailableTeams) found;
                    if (teams != null) {
                        TeamListAdapter adapter = fragment.teamAdapter;
                        adapter.teams = teams;
                        // f() is called only after teams has been replaced, so it acts on the new
                        // data.
                        adapter.f();
                    }
                } else {
                    FoodHelpers.showErrorDialog(fragment, fragment.u(2131820810), 2131820811);
                }
                // Runs after both success and failure, so the adapter always has the challenge id
                // and the fragment as listener even if no list loaded.
                fragment.teamAdapter.challengeId = summary.id;
                Z7.j_2.f(summary.type, "<set-?>");
                fragment.teamAdapter.listener = fragment;
                return unit;
            }
            default: {
                L7.j_2 result = (L7.j_2) obj;
                f8.s_2[] delegatedProperties = JoinTeamFragment.$$delegatedProperties;
                // Re-enabled before the result is examined, so the button works again after
                // success or failure.
                fragment.getBinding().button.setEnabled(true);
                Z7.j_2.c(result);
                Object data = result.a;
                Throwable error = L7.j_2.a(data);
                TeamListAdapter adapter = fragment.teamAdapter;
                if (error == null) {
                    for (Object item : (List) data) {
                        if (Z7.j_2.a(((ChallengeAvailableTeams) item).challengeId, summary.id)) {
                            found = item;
                            break;
                        }
                    }
                    ChallengeAvailableTeams teams = (ChallengeAvailableTeams) found;
                    if (teams != null) {
                        adapter.teams = teams;
                        adapter.f();
                    }
                } else {
                    // Unlike case 0, a failure here only writes a log message and shows no dialog.
                    U9.d_2.a.c("No available teams found.");
                }
                adapter.challengeId = summary.id;
                Z7.j_2.f(summary.type, "<set-?>");
                adapter.listener = fragment;
                return unit;
            }
        }
    }
}
