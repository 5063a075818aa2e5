/*
 * Handles a click on one of the five nudge rows built by NudgeDialogPresenter. It checks its
 * captured values and records a user-nudge analytics event. It then launches a
 * UserNudgeContinuation in the view model's scope with the chosen text, userId and challengeName,
 * and dismisses the dialog. The text is looked up by index only when clicked, from the list the
 * presenter filled.
 */
package app.challenges3;

import android.view.View;

import app.analytics.UserAnalyticsTracker;
import app.challenges.user.UserNudgeContinuation;
import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public final class UserNudgeClickListener implements View.OnClickListener {
    public final NudgeDialogPresenter presenter;
    public final UserDetailViewModel viewModel;
    /**
     * The presenter's nudgeTexts list, shared by all five row listeners; indices 0 to 4 match rows
     * nudge1 to nudge5.
     */
    public final List<String> randomNudges;
    public final int nudgeIndex;
    /**
     * Being an int, this is the one captured value not null-checked in onClick.
     */
    public final int userId;
    public final String challengeName;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public UserNudgeClickListener(NudgeDialogPresenter presenter, UserDetailViewModel viewModel, ArrayList randomNudges, int nudgeIndex, int userId, String challengeName, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        UserDetailViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        List<String> randomNudges = this.randomNudges;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(randomNudges, "$randomNudges");
        String challengeName = this.challengeName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeName, "$challengeName");
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        this$0.analytics.getClass();
        UserAnalyticsTracker.trackEvent("Nudge Sent To User");
        String body = randomNudges.get(this.nudgeIndex);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        // launch returns at once, so the dialog is dismissed without waiting for the send. Because
        // the job runs in viewModelScope, it is cancelled if the view model is cleared first.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserNudgeContinuation(viewModel, body, this.userId, challengeName, null));
        dialog.dismiss();
    }
}
