package challenges.ui;

import dialogs.ChallengeDialog;

import Z7.j_2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenmetec.challenges.data.ChallengeParticipantSearchResult;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.data.model.ChallengeType;

import widget.BaseDialog;

import java.util.Arrays;

import app.challenges3.ChallengeShareHelper;

/**
 * Shared listener whose five untyped slots mean different things per kind. Each constructor call
 * must pass objects in the order the matching case casts them, or the click throws
 * ClassCastException.
 */
public final class InviteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public InviteClickListener(Object firstElement, Object obj, Object secondElement, Object thirdElement, Object fourthElement, int typeSelector) {
        this.kind = typeSelector;
        this.first = firstElement;
        this.second = obj;
        this.third = secondElement;
        this.fourth = thirdElement;
        this.fifth = fourthElement;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 opens the invite screen for a participant. Every other kind shares a team invite
        // as text.
        switch (this.kind) {
            case 0:
                SummaryViewHolder sviewHolder = (SummaryViewHolder) this.first;
                j_2.f(sviewHolder, "this$0");
                ChallengeParticipantSearchResult participantv = (ChallengeParticipantSearchResult) this.second;
                j_2.f(participantv, "$participant");
                String idv = (String) this.third;
                j_2.f(idv, "$challengeId");
                String namev = (String) this.fourth;
                j_2.f(namev, "$challengeName");
                ChallengeType typev = (ChallengeType) this.fifth;
                j_2.f(typev, "$challengeType");
                // participant.a is passed as the team id argument of the invite directions.
                String userTokenv = participantv.a;
                j_2.f(userTokenv, "teamId");
                directions.InviteArgs argsv = new directions.InviteArgs(userTokenv, typev, idv, namev, participantv.h);
                View itemView = sviewHolder.a;
                j_2.e(itemView, "itemView");
                k6.a_2.s(itemView).p(argsv);
                return;
            default:
                j_2.f((ChallengeShareHelper) this.first, "this$0");
                Context contextv = (Context) this.second;
                j_2.f(contextv, "$context");
                ChallengeSummary summaryv = (ChallengeSummary) this.third;
                j_2.f(summaryv, "$challengeSummary");
                ChallengeTeamDetails teamv = (ChallengeTeamDetails) this.fourth;
                j_2.f(teamv, "$teamSummary");
                BaseDialog challengeDialogv = (ChallengeDialog) this.fifth;
                j_2.f(challengeDialogv, "$dialog");
                String string = summaryv.c;
                String teamId = teamv.a;
                String infoUrl = summaryv.q;
                if (infoUrl == null) {
                    String token = summaryv.r;
                    string = token == null ? contextv.getString(2131821496, string, "https://download.example/download", teamv.b, String.format("https://sync.example/invite?teamid=%s", Arrays.copyOf(new Object[]{teamId}, 1))) : contextv.getString(2131821497, string, "https://download.example/download", token, teamv.b, String.format("https://sync.example/invite?teamid=%s&eligibilitycode=%s", Arrays.copyOf(new Object[]{teamId, token}, 2)));
                } else {
                    string = contextv.getString(2131821495, string, infoUrl, teamv.b, String.format("https://sync.example/invite?teamid=%s", Arrays.copyOf(new Object[]{teamId}, 1)));
                }
                j_2.e(string, "getString(...)");
                String message = string;
                // Plain-text send intent shown through a chooser with no title, so the user picks
                // the app.
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", message);
                sendIntent.setType("text/plain");
                contextv.startActivity(Intent.createChooser(sendIntent, null));
                // The dialog is dismissed only after the chooser is started, and only on this
                // path.
                challengeDialogv.dismiss();
                return;
        }
    }
}
