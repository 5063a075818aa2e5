/*
 * Handles clicks on the account information screen, where the mode fixed at construction picks one
 * of four actions on the shared fragment. Modes 0 and 1 hide the keyboard and then call p on
 * a.a_2.n(frag) with a new action. Mode 2 opens the delete-account confirmation, and
 * AccountDialogClickListener and ProfileDismissListener handle its buttons and its dismissal. Any
 * other mode shows an alert with the banned-from-sharing message and an OK button.
 */
package app.settings.lambdas;

import android.view.View;

import app.analytics.FoodHelpers;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.ui.user_profile.AccountInformationFragment;

// Click listeners for AccountInformationFragment, selected by mode
public final class AccountInformationClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 are handled explicitly, and every other value falls through to the
     * default alert.
     */
    public final int mode;
    public final AccountInformationFragment fragment;

    public AccountInformationClickListener(AccountInformationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AccountInformationFragment frag = fragment;

        switch (mode) {
            case 0: {
                f8.s_2[] kPropertyArr = AccountInformationFragment.bindingProperties;
                Z7.j_2.f(frag, "this$0");

                // Unlike mode 1, this navigation runs without checking the current destination.
                a2.a_2 action = new a2.a_2(2131230788);
                // The keyboard is hidden before the navigation call, both here and in mode 1.
                FoodHelpers.hideKeyboard(frag, frag.g0_3);
                a.a_2.n(frag).p(action);
                break;
            }
            case 1: {
                f8.s_2[] kPropertyArr2 = AccountInformationFragment.bindingProperties;
                Z7.j_2.f(frag, "this$0");

                // Navigate only while this fragment is the current destination
                if (FoodHelpers.isCurrentDestination(2131230781, frag)) {
                    a2.a_2 action = new a2.a_2(R.id.action_push_notifications);
                    FoodHelpers.hideKeyboard(frag, frag.g0_3);
                    a.a_2.n(frag).p(action);
                }
                break;
            }
            case 2: {
                // Confirmation dialog; the clicked view stays disabled until the dialog is closed
                f8.s_2[] kPropertyArr3 = AccountInformationFragment.bindingProperties;
                Z7.j_2.f(frag, "this$0");

                // Android does not deliver clicks to a disabled view, so this view ignores taps
                // until something enables it again. The listeners below enable deleteAccountText,
                // not this view parameter.
                view.setEnabled(false);
                F8.c_2 alertDialogBuilder = new F8.c_2(frag.X());
                alertDialogBuilder.l(R.string.delete_account_title);
                alertDialogBuilder.i(R.string.delete_account_alert_body);

                ProfileDismissListener dismissListener = new ProfileDismissListener(frag, 0);
                j.b_2 alertParams = (j.b_2) alertDialogBuilder.b;
                // The dismiss listener goes into field k of the builder's parameter object b.
                // ProfileDismissListener mode 0 then enables deleteAccountText again on any
                // dismissal, including one where neither button was pressed.
                alertParams.k = dismissListener;

                // OK uses mode 0, which starts the job, and Cancel uses mode 1, which only
                // re-enables the view and dismisses.
                alertDialogBuilder.k(android.R.string.ok, new AccountDialogClickListener(frag, 0));
                alertDialogBuilder.j(android.R.string.cancel, new AccountDialogClickListener(frag, 1));
                alertDialogBuilder.n();
                break;
            }
            default: {
                f8.s_2[] kPropertyArr4 = AccountInformationFragment.bindingProperties;
                Z7.j_2.f(frag, "this$0");

                F8.c_2 alertDialogBuilder = new F8.c_2(frag.X());
                String message = frag.u(R.string.banned_from_sharing_alert_body);
                j.b_2 alertParams = (j.b_2) alertDialogBuilder.b;
                // The message is resolved to a String with frag.u and stored in field f, instead
                // of being passed as a resource ID. OK is given a null listener.
                alertParams.f = message;
                alertDialogBuilder.k(android.R.string.ok, null);
                alertDialogBuilder.n();
                break;
            }
        }
    }
}
