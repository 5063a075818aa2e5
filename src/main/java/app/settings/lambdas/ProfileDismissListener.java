/*
 * Reacts to dialog dismissal for two different fragments, chosen by mode. Mode 0 treats the stored
 * fragment as an AccountInformationFragment and enables deleteAccountText again. Any other mode
 * treats it as a UserProfileFragment and calls r() on a.a_2.n(frag) when frag.z() is true. The
 * field is typed OnboardingFragment, so each caller must pair the mode with the matching fragment
 * type, or the cast throws ClassCastException.
 */
package app.settings.lambdas;

import android.content.DialogInterface;

import app.challenges.goal.OnboardingFragment;

import com.zenmetec.challenges.ui.user_profile.AccountInformationFragment;
import com.zenmetec.challenges.ui.user_profile.UserProfileFragment;

// Dismiss listeners for the profile and account dialogs
public final class ProfileDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final OnboardingFragment fragment;

    public ProfileDismissListener(OnboardingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        OnboardingFragment self = fragment;

        switch (mode) {
            case 0: {
                f8.s_2[] kPropertyArr = AccountInformationFragment.bindingProperties;
                AccountInformationFragment frag = (AccountInformationFragment) self;
                Z7.j_2.f(frag, "this$0");

                frag.getBinding21().deleteAccountText.setEnabled(true);
                // The button handlers in AccountDialogClickListener also enable the view and
                // dismiss. Setting enabled to true twice has the same result as doing it once.
                dialog.dismiss();
                break;
            }
            default: {
                f8.s_2[] kPropertyArr2 = UserProfileFragment.bindingProperties;
                UserProfileFragment frag = (UserProfileFragment) self;
                Z7.j_2.f(frag, "this$0");

                // UserProfileFragmentCallback mode 3 attaches this branch to its profile-updated
                // alert. Navigation runs only when frag.z() returns true.
                if (frag.z()) {
                    a.a_2.n(frag).r();
                }
                break;
            }
        }
    }
}
