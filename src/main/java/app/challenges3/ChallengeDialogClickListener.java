/*
 * Handles a click in one of two bottom-sheet dialogs, chosen by clickType. Mode 0 shares a
 * challenge invite through the system chooser. Any other value records an analytics event and
 * navigates with a stored NavDirections. The three Object fields change meaning per mode, so the
 * creator must pass types matching the mode or the casts in onClick throw ClassCastException. Both
 * paths dismiss the dialog as their last step.
 */
package app.challenges3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.UserAnalyticsTracker;
import com.zenmetec.challenges.data.ChallengeSummary;

public final class ChallengeDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the share path; every other value selects the navigation path.
     */
    public final int clickType;
    public final Object owner;
    /**
     * A Context in mode 0, the Fragment used for navigation otherwise.
     */
    public final Object context;
    /**
     * A ChallengeSummary in mode 0, a NavDirections otherwise.
     */
    public final Object challengeSummary;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ChallengeDialogClickListener(Object obj, Object obj2, Object obj3, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int i) {
        this.clickType = i;
        this.owner = obj;
        this.context = obj2;
        this.challengeSummary = obj3;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                ChallengeShareHelper this$0 = (ChallengeShareHelper) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = (Context) this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                ChallengeSummary challengeSummary = (ChallengeSummary) this.challengeSummary;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeSummary, "$challengeSummary");
                androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Argument order is name, invite token, more-info URL, id; buildShareText picks
                // its template from which of the middle two are null.
                String challengeInviteText = ChallengeShareHelper.buildShareText(context, challengeSummary.getName(), challengeSummary.getInviteToken(), challengeSummary.getMoreInfoUrl(), challengeSummary.getId());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", challengeInviteText);
                intent.setType("text/plain");
                // Wraps the plain-text send intent in a chooser with no title so the user picks
                // the target app.
                context.startActivity(Intent.createChooser(intent, null));
                dialog.dismiss();
                return;
            default:
                NudgeDialogPresenter this$02 = (NudgeDialogPresenter) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                androidx.fragment.app.Fragment fromFragment = (androidx.fragment.app.Fragment) this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromFragment, "$fromFragment");
                androidx.navigation.NavDirections action = (androidx.navigation.NavDirections) this.challengeSummary;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$action");
                androidx.appcompat.app.AppCompatDialog dialog2 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // getClass() only forces a null check on the tracker before the static trackEvent
                // call.
                this$02.analytics.getClass();
                UserAnalyticsTracker.trackEvent("Write Message Sent To User");
                // The NavController is found from fromFragment, so that fragment must still sit
                // inside a navigation host when the row is clicked.
                androidx.navigation.fragment.NavHostFragment.findNavController(fromFragment).navigate(action);
                dialog2.dismiss();
                return;
        }
    }
}
