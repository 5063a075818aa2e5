package app.checkin2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A check-in question's actions: a level chosen, and the back (dismiss) and next (confirm) buttons. */
public final class DismissListener {
    public final Function1 levelSelected;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public DismissListener(Function1 levelSelected, Function0 onDismiss, Function0 onConfirm) {
        this.levelSelected = levelSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }
}
