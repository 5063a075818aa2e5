/*
 * Provides three shared no-argument functions, one each for step 0, 1 and 2; invoking any of them,
 * or any other step value, returns Unit.
 */
package app.challenges.goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StepHolder extends Lambda implements Function0 {
    /**
     * All three instances are created with arity 0 and differ only in step.
     */
    public static final StepHolder FIRST_STEP = new StepHolder(0, 0);
    public static final StepHolder SECOND_STEP = new StepHolder(0, 1);
    public static final StepHolder THIRD_STEP = new StepHolder(0, 2);
    public final int step;

    public StepHolder(int arity, int step) {
        super(arity);
        this.step = step;
    }

    @Override
    public final Object invoke() {
        int i = this.step;
        if ((i == 0 || i == 1 || i == 2) && i != 0) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
