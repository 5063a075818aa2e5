/*
 * Wraps a MutableState in a no-argument function whose behaviour classId picks. Id 1 stores true,
 * id 2 returns the current value, and any other id, including 0, stores false.
 */
package app.fragment.providers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class MutableStateLambda extends Lambda implements Function0 {
    // Selects which action this instance runs on the state.
    public final int classId;
    public final MutableState state;

    public MutableStateLambda(MutableState mutableState, int id) {
        super(0);
        classId = id;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.classId) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                // Only this branch returns the state's value instead of Unit; a non-List value
                // makes the cast throw.
                return (List) mutableState.getValue();
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
