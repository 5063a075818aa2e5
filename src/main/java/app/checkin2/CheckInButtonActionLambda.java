/*
 * Runs one of a DismissListener's two callbacks when invoked as a Kotlin Function0. A switchIndex
 * of 0 calls onDismiss, and every other value calls onConfirm, so one class serves both buttons
 * and the choice is fixed at construction.
 */
package app.checkin2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckInButtonActionLambda extends Lambda implements Function0 {
    public final int switchIndex;
    public final DismissListener dismissListener;

    public CheckInButtonActionLambda(DismissListener dismissListener, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.dismissListener = dismissListener;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                this.dismissListener.onDismiss.invoke();
                return unit;
            // Any index other than 0, including negatives, falls here.
            default:
                this.dismissListener.onConfirm.invoke();
                return unit;
        }
    }
}
