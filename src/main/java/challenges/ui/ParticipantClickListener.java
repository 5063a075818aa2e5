/*
 * Handles a click in one of two ways, picked by kind. Kind 0 forwards a leaderboard participant,
 * together with its challenge id, name and more-info URL, to the row holder's callback. Any other
 * kind asks a profile header's listener to remove a member from a team. The three untyped values
 * must match the casts of the chosen branch.
 */
package challenges.ui;

import app.challenges.goal.TeamActionCallback;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeParticipant;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.fragments.ProfileHeaderView;

public final class ParticipantClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * i selects the branch. Only 0 means the participant click, so any nonzero value means member
     * removal.
     */
    public ParticipantClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.zenmetec.challenges.data.ChallengeDetails details = (com.zenmetec.challenges.data.ChallengeDetails) this.first;
                Intrinsics.checkNotNullParameter(details, "$details");
                challenges.ui.ParticipantViewHolder viewHolder = (challenges.ui.ParticipantViewHolder) this.second;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                com.zenmetec.challenges.data.ChallengeParticipant participant = (com.zenmetec.challenges.data.ChallengeParticipant) this.third;
                Intrinsics.checkNotNullParameter(participant, "$participant");
                ChallengeSummary challengeSummary = details.summary;
                String id = challengeSummary.getId();
                String infoUrl = challengeSummary.getMoreInfoUrl();
                // A missing more-info URL is passed on as an empty string, so the callback never
                // receives null for that argument.
                if (infoUrl == null) {
                    infoUrl = "";
                }
                // The callback receives its arguments in the order participant, challenge id,
                // challenge name, URL.
                Function4 function4 = viewHolder.participantClickListener;
                String title = challengeSummary.getName();
                function4.invoke(participant, id, title, infoUrl);
                return;
            default:
                int i = ProfileHeaderView.STABLE_FLAGS;
                ProfileHeaderView headerView = (ProfileHeaderView) this.first;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                com.zenmetec.challenges.data.ChallengeTeamDetails selectedTeam = (com.zenmetec.challenges.data.ChallengeTeamDetails) this.second;
                Intrinsics.checkNotNullParameter(selectedTeam, "$team");
                TeamActionCallback teamActionCallback = headerView.profileHeaderListener;
                // When no listener has been set on the header, the click is ignored.
                if (teamActionCallback == null) {
                    return;
                }
                // third is cast to String and passed as the member id without the null check the
                // other values get.
                teamActionCallback.onMemberRemoved(selectedTeam.getId(), (String) this.third);
                return;
        }
    }
}
