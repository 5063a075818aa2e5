/*
 * Binds one CallaRo input to an IncrementableCheckInUIModel so a click can run a callback with no
 * arguments. Index 0 calls decrement with the stored input, and any other index calls increment.
 * The input is fixed at construction, so a different input needs a new instance.
 */
package app.checkin2;

import com.zenmetec.challenges.data.user_metric_input.CallaRo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Anonymous helper class
public final class IncrementableCheckInAction extends Lambda implements Function0 {
    public final IncrementableCheckInUIModel actions;
    public final CallaRo input;
    public final int index;

    public IncrementableCheckInAction(IncrementableCheckInUIModel actions, CallaRo input, int index) {
        super(0);
        this.index = index;
        this.actions = actions;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Requires actions and its decrement callback to be non-null, or invoke throws
                // NullPointerException.
                actions.decrement.invoke(this.input);
                return Unit.INSTANCE;
            default:
                actions.increment.invoke(this.input);
                return Unit.INSTANCE;
        }
    }
}
