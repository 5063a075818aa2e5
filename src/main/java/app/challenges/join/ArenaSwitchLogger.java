/*
 * Logs through Timber whether the app switched to a new arena, as a one-argument function that
 * returns Unit. Both shared instances log the same message.
 */
package app.challenges.join;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArenaSwitchLogger extends Lambda implements Function1 {

    public static final ArenaSwitchLogger LOG_ARENA_SWITCH = new ArenaSwitchLogger(1, 0);
    public static final ArenaSwitchLogger LOG_ARENA_SWITCH_ALT = new ArenaSwitchLogger(1, 1);

    public final int kind;

    public ArenaSwitchLogger(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every kind casts the argument to Boolean and logs it in the same way, so a non-Boolean
        // argument throws ClassCastException.
        switch (kind) {
            case 0: {
                Boolean switched = (Boolean) p1;
                Timber.d("Switched to new arena: " + switched);
                return Unit.INSTANCE;
            }
            default: {
                Boolean switched = (Boolean) p1;
                Timber.d("Switched to new arena: " + switched);
                return Unit.INSTANCE;
            }
        }
    }
}
