package app.challenges3;

import android.view.View;

import app.analytics.UserAnalyticsTracker;
import app.fragment.providers.TeammateNotifyContinuation;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.ui.team.TeamDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the team nudge at nudgeIndex from randomNudges, which holds ready texts; the index must be
 * in range or get throws.
 */
public final class TeamNudgeClickListener implements View.OnClickListener {
    public final NudgeDialogPresenter presenter;
    public final TeamDetailViewModel viewModel;
    public final List<String> randomNudges;
    public final int nudgeIndex;
    public final ChallengeTeamDetails team;
    public final String challengeName;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public TeamNudgeClickListener(NudgeDialogPresenter presenter, TeamDetailViewModel viewModel, ArrayList randomNudges, int nudgeIndex, ChallengeTeamDetails team, String challengeName, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        TeamDetailViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        List<String> randomNudges = this.randomNudges;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(randomNudges, "$randomNudges");
        ChallengeTeamDetails team = this.team;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(team, "$team");
        String challengeName = this.challengeName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeName, "$challengeName");
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // getClass only forces a null check on analytics; the event itself goes through the static
        // trackEvent.
        this$0.analytics.getClass();
        UserAnalyticsTracker.trackEvent("Nudge Sent To Team");
        String body = randomNudges.get(this.nudgeIndex);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        // The dialog is dismissed right after the send is started on a scope taken from the view
        // model.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeammateNotifyContinuation(team, challengeName, viewModel, body, null));
        dialog.dismiss();
    }
}
