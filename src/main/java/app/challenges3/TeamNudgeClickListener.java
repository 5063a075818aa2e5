/*
 * Handles a click on one team nudge row. After checking its captured values, it records a
 * team-nudge analytics event and takes the text at nudgeIndex from the shared list. It then starts
 * a TeammateNotifyContinuation carrying team, challengeName, viewModel and that text, and
 * dismisses the dialog.
 */
package app.challenges3;

import android.view.View;

import app.analytics.UserAnalyticsTracker;
import app.fragment.providers.TeammateNotifyContinuation;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.ui.team.TeamDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TeamNudgeClickListener implements View.OnClickListener {
    public final NudgeDialogPresenter presenter;
    public final TeamDetailViewModel viewModel;
    public final List<String> randomNudges;
    /**
     * Index into randomNudges for this row; a value outside the list makes onClick throw
     * IndexOutOfBoundsException before anything is started.
     */
    public final int nudgeIndex;
    public final ChallengeTeamDetails team;
    public final String challengeName;
    public final Q5.k dialog;

    public TeamNudgeClickListener(NudgeDialogPresenter presenter, TeamDetailViewModel viewModel, ArrayList randomNudges, int nudgeIndex, ChallengeTeamDetails team, String challengeName, Q5.k dialog) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.randomNudges = randomNudges;
        this.nudgeIndex = nudgeIndex;
        this.team = team;
        this.challengeName = challengeName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NudgeDialogPresenter this$0 = this.presenter;
        Z7.j_2.f(this$0, "this$0");
        TeamDetailViewModel viewModel = this.viewModel;
        Z7.j_2.f(viewModel, "$viewModel");
        List<String> randomNudges = this.randomNudges;
        Z7.j_2.f(randomNudges, "$randomNudges");
        ChallengeTeamDetails team = this.team;
        Z7.j_2.f(team, "$team");
        String challengeName = this.challengeName;
        Z7.j_2.f(challengeName, "$challengeName");
        j.A_2 dialog = this.dialog;
        Z7.j_2.f(dialog, "$dialog");
        // getClass() only null-checks the tracker; the event itself goes through the static
        // trackEvent.
        this$0.analytics.getClass();
        UserAnalyticsTracker.trackEvent("Nudge Sent To Team");
        String body = randomNudges.get(this.nudgeIndex);
        Z7.j_2.f(body, "body");
        r9.E_2.w(androidx.lifecycle.g0_2.k(viewModel), null, 0, new TeammateNotifyContinuation(team, challengeName, viewModel, body, null), 3);
        // The dialog closes as soon as the call above returns.
        dialog.dismiss();
    }
}
