/*
 * When resumed, stores the incoming result, sets the top bit of label while keeping its lower
 * bits, and calls owner.a again with null and itself as the continuation.
 */
package app.challenges3;

import app.challenges.data.SuspendSource;

public final class DelegatingContinuation extends R7.c_2 {
    public Object result;
    public int label;
    public final SuspendSource owner;

    public DelegatingContinuation(SuspendSource suspendSource, P7.d_2 continuation) {
        super(continuation);
        this.owner = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
