/*
 * Forwards a click on a team to a TeamCallback. Kind 0 reports the team as selected, and any other
 * kind reports it as deleted. The callback and the team are fixed at construction and passed
 * through j_2.f before the callback runs.
 */
package challenges.ui;

import Z7.j_2;

import callbacks.TeamCallback;

import android.view.View;

import com.zenmetec.challenges.data.ChallengeTeamDetails;

public final class TeamClickListener implements View.OnClickListener {
    public final int kind;
    public final TeamCallback callback;
    public final com.zenmetec.challenges.data.ChallengeTeamDetails team;

    /**
     * i selects the action. Only 0 means selection, so any nonzero value, not just 1, means
     * deletion.
     */
    public TeamClickListener(TeamCallback teamCallback, com.zenmetec.challenges.data.ChallengeTeamDetails challengeTeamDetails, int i) {
        this.kind = i;
        this.callback = teamCallback;
        this.team = challengeTeamDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TeamCallback callback = this.callback;
                j_2.f(callback, "$callback");
                com.zenmetec.challenges.data.ChallengeTeamDetails team = this.team;
                j_2.f(team, "$team");
                callback.onTeamSelected(team);
                return;
            default:
                TeamCallback callback2 = this.callback;
                j_2.f(callback2, "$callback");
                com.zenmetec.challenges.data.ChallengeTeamDetails team2 = this.team;
                j_2.f(team2, "$team");
                callback2.onTeamDeleted(team2);
                return;
        }
    }
}
