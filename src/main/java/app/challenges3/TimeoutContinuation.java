/*
 * Holds a timeout, two Y7.k slots, and attempt and retry counters. On resume it stores the result,
 * sets the top bit of state, and calls J9.l.F with zero and null arguments and itself.
 */
package app.challenges3;

public final class TimeoutContinuation extends R7.c_2 {
    public int state;
    public long timeoutMillis;
    public Y7.k block;
    public Y7.k fallback;
    public int attempt;
    public int retries;
    public Object result;

    public TimeoutContinuation(P7.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return J9.l.F(0, 0L, null, null, this);
    }
}
