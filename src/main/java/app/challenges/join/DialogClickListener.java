/*
 * Resumes a suspended coroutine with the answer from a dialog and then dismisses the dialog. Kind
 * 0 resumes with true and every other kind with false.
 */
package app.challenges.join;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.coroutines.Continuation;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Continuation continuation;
    public final AlertDialog dialog;

    public DialogClickListener(Continuation continuation, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Boolean result = Boolean.TRUE;
                // The Boolean is passed to resumeWith as the raw result, so the suspended caller
                // receives it as its return value.
                this.continuation.resumeWith(result);
                dialog.dismiss();
                return;
            }
            default: {
                Boolean result = Boolean.FALSE;
                this.continuation.resumeWith(result);
                dialog.dismiss();
                return;
            }
        }
    }
}
