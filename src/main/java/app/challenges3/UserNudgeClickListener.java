package app.challenges3;

import android.view.View;

import app.analytics.UserAnalyticsTracker;
import app.challenges.user.UserNudgeContinuation;
import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Same flow as TeamNudgeClickListener, but it sends to a single user identified by userId and
 * tracks a different event.
 */
public final class UserNudgeClickListener implements View.OnClickListener {
    public final NudgeDialogPresenter presenter;
    public final UserDetailViewModel viewModel;
    public final List<String> randomNudges;
    public final int nudgeIndex;
    public final int userId;
    public final String challengeName;
    public final Q5.k dialog;

    public UserNudgeClickListener(NudgeDialogPresenter presenter, UserDetailViewModel viewModel, ArrayList randomNudges, int nudgeIndex, int userId, String challengeName, Q5.k dialog) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.randomNudges = randomNudges;
        this.nudgeIndex = nudgeIndex;
        this.userId = userId;
        this.challengeName = challengeName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NudgeDialogPresenter this$0 = this.presenter;
        Z7.j_2.f(this$0, "this$0");
        UserDetailViewModel viewModel = this.viewModel;
        Z7.j_2.f(viewModel, "$viewModel");
        List<String> randomNudges = this.randomNudges;
        Z7.j_2.f(randomNudges, "$randomNudges");
        String challengeName = this.challengeName;
        Z7.j_2.f(challengeName, "$challengeName");
        j.A_2 dialog = this.dialog;
        Z7.j_2.f(dialog, "$dialog");
        this$0.analytics.getClass();
        UserAnalyticsTracker.trackEvent("Nudge Sent To User");
        // An out-of-range nudgeIndex throws here, after the event has already been tracked, so
        // nothing is sent.
        String body = randomNudges.get(this.nudgeIndex);
        Z7.j_2.f(body, "body");
        // The dialog closes right after the send is started, not when it completes.
        r9.E_2.w(androidx.lifecycle.g0_2.k(viewModel), null, 0, new UserNudgeContinuation(viewModel, body, this.userId, challengeName, null), 3);
        dialog.dismiss();
    }
}
