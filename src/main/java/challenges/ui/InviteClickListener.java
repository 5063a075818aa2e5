/*
 * Handles a click in one of two ways, chosen by an integer kind fixed at construction, using five
 * untyped values stored with it. Kind 0 opens the team detail destination for a participant row.
 * Any other kind builds a share message for a team, offers it through the system chooser and
 * dismisses a bottom sheet dialog. The five values must be passed in the order each branch casts
 * them, or onClick throws a ClassCastException.
 */
package challenges.ui;

import com.zenmetec.challenges.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenmetec.challenges.data.ChallengeParticipantSearchResult;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.data.model.ChallengeType;

import androidx.appcompat.app.AppCompatDialog;

import java.util.Arrays;

import app.challenges3.ChallengeShareHelper;

public final class InviteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Parameter names are offset from the fields they fill: obj fills second, secondElement fills
     * third, thirdElement fills fourth and fourthElement fills fifth; typeSelector comes last.
     */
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
        // Kind 0 expects SummaryViewHolder, participant, challenge id, challenge name and
        // ChallengeType. Every other kind expects ChallengeShareHelper, Context, ChallengeSummary,
        // ChallengeTeamDetails and BottomSheetDialog.
        switch (this.kind) {
            case 0:
                SummaryViewHolder sviewHolder = (SummaryViewHolder) this.first;
                Intrinsics.checkNotNullParameter(sviewHolder, "this$0");
                ChallengeParticipantSearchResult participantv = (ChallengeParticipantSearchResult) this.second;
                Intrinsics.checkNotNullParameter(participantv, "$participant");
                String idv = (String) this.third;
                Intrinsics.checkNotNullParameter(idv, "$challengeId");
                String namev = (String) this.fourth;
                Intrinsics.checkNotNullParameter(namev, "$challengeName");
                ChallengeType typev = (ChallengeType) this.fifth;
                Intrinsics.checkNotNullParameter(typev, "$challengeType");
                // The participant's id is used as the team id for the detail destination, together
                // with its favorite flag; the last argument is null.
                String userTokenv = participantv.getId();
                Intrinsics.checkNotNullParameter(userTokenv, "teamId");
                app.challenges.di.TeamDetailDirections argsv = new app.challenges.di.TeamDetailDirections(userTokenv, typev, idv, namev, participantv.isFavorite(), null);
                View itemView = sviewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The navigation controller is looked up from the row's item view, so the row must
                // sit inside a navigation host when it is clicked.
                androidx.navigation.Navigation.findNavController(itemView).navigate(argsv);
                return;
            default:
                // The helper is only null-checked; none of its members are read in this branch.
                Intrinsics.checkNotNullParameter((ChallengeShareHelper) this.first, "this$0");
                Context contextv = (Context) this.second;
                Intrinsics.checkNotNullParameter(contextv, "$context");
                ChallengeSummary summaryv = (ChallengeSummary) this.third;
                Intrinsics.checkNotNullParameter(summaryv, "$challengeSummary");
                ChallengeTeamDetails teamv = (ChallengeTeamDetails) this.fourth;
                Intrinsics.checkNotNullParameter(teamv, "$teamSummary");
                AppCompatDialog challengeDialogv = (BottomSheetDialog) this.fifth;
                Intrinsics.checkNotNullParameter(challengeDialogv, "$dialog");
                String string = summaryv.getName();
                String teamId = teamv.getId();
                String infoUrl = summaryv.getMoreInfoUrl();
                // A more-info URL takes priority. Without one, an invite token selects a template
                // that includes the token and an invite link carrying both the team id and an
                // eligibility code. With neither, the plain team template and a link carrying only
                // the team id are used. For example, team id "t1" and token "k9" produce a link
                // whose query is teamid=t1&eligibilitycode=k9.
                if (infoUrl == null) {
                    String token = summaryv.getInviteToken();
                    string = token == null ? contextv.getString(R.string.team_share_text, string, "https://download.example/download", teamv.getName(), String.format("https://sync.example/invite?teamid=%s", Arrays.copyOf(new Object[]{teamId}, 1))) : contextv.getString(2131821497, string, "https://download.example/download", token, teamv.getName(), String.format("https://sync.example/invite?teamid=%s&eligibilitycode=%s", Arrays.copyOf(new Object[]{teamId, token}, 2)));
                } else {
                    string = contextv.getString(R.string.team_share_more_info, string, infoUrl, teamv.getName(), String.format("https://sync.example/invite?teamid=%s", Arrays.copyOf(new Object[]{teamId}, 1)));
                }
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String message = string;
                // A plain-text SEND intent wrapped in an untitled chooser lets the user pick the
                // sharing app. The dialog is dismissed only after the chooser has been started.
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", message);
                sendIntent.setType("text/plain");
                contextv.startActivity(Intent.createChooser(sendIntent, null));
                challengeDialogv.dismiss();
                return;
        }
    }
}
