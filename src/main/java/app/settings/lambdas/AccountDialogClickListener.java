/*
 * Handles the two buttons of the delete-account confirmation dialog that
 * AccountInformationClickListener builds. Mode 0, the OK button, launches a LoadAccountStatusJob
 * for the fragment's view model. Any other mode, the Cancel button, only closes the dialog. Both
 * paths enable deleteAccountText again before dismissing.
 */
package app.settings.lambdas;

import android.content.DialogInterface;

import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.ui.user_profile.AccountInformationFragment;
import com.zenmetec.challenges.ui.user_profile.AccountInformationViewModel;

// OK/Cancel click listeners for the AccountInformationFragment dialog
public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * AccountInformationClickListener passes 0 for OK and 1 for Cancel, and every non-zero value
     * behaves as Cancel.
     */
    public final int mode;
    public final AccountInformationFragment fragment;

    public AccountDialogClickListener(AccountInformationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AccountInformationFragment frag = fragment;

        switch (mode) {
            case 0: {
                // OK button
                f8.s_2[] kPropertyArr = AccountInformationFragment.bindingProperties;
                Z7.j_2.f(frag, "this$0");

                frag.getBinding21().deleteAccountText.setEnabled(true);
                AccountInformationViewModel vm = (AccountInformationViewModel) frag.viewModel.getValue();
                // The job receives the view model and null, and it is passed to r9.E_2.w together
                // with g0_2.k(vm). The dialog is dismissed only after the launch call returns.
                r9.E_2.w(g0_2.k(vm), null, 0, new LoadAccountStatusJob(vm, null), 3);
                dialog.dismiss();
                break;
            }
            default: {
                // Cancel button
                f8.s_2[] kPropertyArr2 = AccountInformationFragment.bindingProperties;
                Z7.j_2.f(frag, "this$0");

                // No job is started on this path.
                frag.getBinding21().deleteAccountText.setEnabled(true);
                dialog.dismiss();
                break;
            }
        }
    }
}
