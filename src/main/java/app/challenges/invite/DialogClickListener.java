/*
 * Handles dialog button clicks, with the type choosing which fragment the stored
 * OnboardingFragment is cast to. Type 0 treats it as an AcceptInviteFragment, dismisses the dialog
 * and may navigate home. Any other type treats it as a ConversationRecipientsFragment and calls
 * observeRecipients. The cast happens at click time, so a stored fragment that does not match the
 * type fails with ClassCastException only when the button is pressed.
 */
package app.challenges.invite;

import com.zenmetec.challenges.R;
import android.content.DialogInterface;

import com.zenmetec.challenges.ui.authentication.AcceptInviteFragment;
import com.zenmetec.challenges.ui.messaging.ConversationRecipientsFragment;

import app.analytics.FoodHelpers;

import app.challenges.goal.OnboardingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public final OnboardingFragment fragment;

    public DialogClickListener(OnboardingFragment onboardingFragment, int i) {
        this.type = i;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OnboardingFragment onboardingFragment = this.fragment;
        switch (this.type) {
            case 0:
                AcceptInviteFragment acceptInviteFragment = (AcceptInviteFragment) onboardingFragment;
                Intrinsics.checkNotNullParameter(acceptInviteFragment, "this$0");
                // The dialog is dismissed before the checks, so it closes even when navigation is
                // skipped.
                dialogInterface.dismiss();
                // Navigate only while the fragment is added, resumed and on the given destination.
                if (acceptInviteFragment.isAdded() && acceptInviteFragment.isResumed() && FoodHelpers.isCurrentDestination(R.id.acceptInviteFragment, acceptInviteFragment)) {
                    // The home direction is built with two null arguments and handed to the
                    // NavController that NavHostFragment finds for this fragment.
                    ActionAcceptInviteToHome direction = new ActionAcceptInviteToHome(null, null);
                    androidx.navigation.fragment.NavHostFragment.findNavController(acceptInviteFragment).navigate(direction);
                    return;
                }
                // When any of the three checks fails, the click does nothing beyond the dismiss.
                return;
            default:
                ConversationRecipientsFragment conversationRecipientsFragment = (ConversationRecipientsFragment) onboardingFragment;
                Intrinsics.checkNotNullParameter(conversationRecipientsFragment, "this$0");
                // Unlike type 0, this branch never calls dismiss on the dialog.
                conversationRecipientsFragment.observeRecipients();
                return;
        }
    }
}
