package app.checkin2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the increment and decrement callbacks, each called with a CallaRo. equals compares
 * the callbacks with Intrinsics.areEqual, so two models with different lambda instances are
 * unequal unless those lambdas define equals.
 */
public final class IncrementableCheckInUIModel {
    public final Function1 decrement;
    public final Function1 increment;

    /**
     * Arguments are increment first, then decrement. Swapping them at a call site still compiles
     * but swaps the actions.
     */
    public IncrementableCheckInUIModel(Function1 increment, Function1 decrement) {
        this.increment = increment;
        this.decrement = decrement;
    }

    public boolean equals(Object listener) {
        if (this == listener) {
            return true;
        }
        if (!(listener instanceof IncrementableCheckInUIModel)) {
            return false;
        }

        IncrementableCheckInUIModel other = (IncrementableCheckInUIModel) listener;
        if (!Intrinsics.areEqual(this.increment, other.increment)) {
            return false;
        }
        return Intrinsics.areEqual(this.decrement, other.decrement);
    }

    public int hashCode() {
        // Both callbacks are dereferenced here, so neither may be null.
        return this.decrement.hashCode() + (this.increment.hashCode() * 31);
    }

    public String toString() {
        return "IncrementableCheckInUIModel(increment=" + this.increment + ", decrement=" + this.decrement + ")";
    }
}
