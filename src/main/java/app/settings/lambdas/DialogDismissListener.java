/*
 * Dismisses the dialog on any button click and ignores which button was pressed. mode is fixed at
 * construction and selects one of seven branches. Each branch calls dismiss. The branches differ
 * only in which fragment's static property array, if any, they read before dismissing.
 */
package app.settings.lambdas;

import android.content.DialogInterface;

import com.zenmetec.challenges.ui.arena.JoinArenaEmailFragment;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitConnectFragment;
import com.zenmetec.challenges.ui.user_profile.UserProfileFragment;

import reflect.KProperty;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 5 pick their own branch. Any other value, negatives included, takes the default
     * branch.
     */
    public final int mode;

    public DialogDismissListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.mode) {
            case 0:
                KProperty[] kPropertyArr = UserProfileFragment.delegatedProperties;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                KProperty[] kPropertyArr2 = JoinArenaEmailFragment.properties;
                dialog.dismiss();
                break;
            case 4:
                KProperty[] kPropertyArr3 = JoinArenaEmailFragment.properties;
                dialog.dismiss();
                break;
            case 5:
                KProperty[] kPropertyArr4 = ChallengeDetailsFragment.delegatedProperties;
                dialog.dismiss();
                break;
            default:
                KProperty[] kPropertyArr5 = GoogleFitConnectFragment.bindingProperties;
                dialog.dismiss();
                break;
        }
    }
}
