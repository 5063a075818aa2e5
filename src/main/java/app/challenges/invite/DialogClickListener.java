package app.challenges.invite;

import android.content.DialogInterface;

import com.zenmetec.challenges.ui.authentication.AcceptInviteFragment;
import com.zenmetec.challenges.ui.messaging.ConversationRecipientsFragment;

import common.FragmentUtils;

import app.challenges.goal.OnboardingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One listener class for two dialogs. The stored fragment must match the type: an
 * AcceptInviteFragment for type 0, a ConversationRecipientsFragment for any other type. A mismatch
 * throws ClassCastException on click.
 */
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
                KProperty[] kPropertyArr = AcceptInviteFragment.delegatedProperties;
                AcceptInviteFragment acceptInviteFragment = (AcceptInviteFragment) onboardingFragment;
                Intrinsics.checkNotNullParameter(acceptInviteFragment, "this$0");
                // The dialog is dismissed before the navigation check, so it closes even when
                // navigation is skipped.
                dialogInterface.dismiss();
                // Navigate only while the fragment is added, resumed and on the given destination.
                if (acceptInviteFragment.z() && acceptInviteFragment.a_3 >= 7 && FragmentUtils.isVegetable(2131230740, acceptInviteFragment)) {
                    InviteDirection direction = M7.r_2.h();
                    androidx.navigation.fragment.NavHostFragment.findNavController(acceptInviteFragment).navigate(direction);
                    return;
                }
                return;
            default:
                ConversationRecipientsFragment conversationRecipientsFragment = (ConversationRecipientsFragment) onboardingFragment;
                Intrinsics.checkNotNullParameter(conversationRecipientsFragment, "this$0");
                KProperty[] kPropertyArr2 = ConversationRecipientsFragment.delegatedProperties;
                conversationRecipientsFragment.onDialogConfirmed();
                return;
        }
    }
}
