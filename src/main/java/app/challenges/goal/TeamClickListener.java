/*
 * Handles a click on a team in a profile header by asking the header's listener to toggle
 * membership. It passes the opposite of the joined state captured when this listener was built.
 */
package app.challenges.goal;

import android.view.View;

import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.fragments.ProfileHeaderView;

public final class TeamClickListener implements View.OnClickListener {
    public final ProfileHeaderView header;
    public final boolean isJoined;
    public final String teamName;
    public final ChallengeTeamDetails team;

    /**
     * isJoined is captured here and never re-read, so each click sends the same join value until a
     * new listener replaces this one.
     */
    public TeamClickListener(ProfileHeaderView header, ChallengeTeamDetails team, boolean isJoined, String teamName) {
        this.header = header;
        this.team = team;
        this.isJoined = isJoined;
        this.teamName = teamName;
    }

    @Override
    public final void onClick(View view) {
        int flags = ProfileHeaderView.STABLE_FLAGS;
        ProfileHeaderView header = this.header;
        ChallengeTeamDetails team = this.team;
        TeamActionCallback teamActionCallback = header.profileHeaderListener;
        // The header's listener is read at click time and may be null, in which case the click
        // does nothing.
        if (teamActionCallback != null) {
            teamActionCallback.onTeamJoinToggled(team.getId(), this.teamName, !this.isJoined);
        }
    }
}
