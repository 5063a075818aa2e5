/*
 * On resume it stores the result, sets the top bit of label, and calls J9.d_2.z with null and
 * itself. It passes a suspension marker through unchanged and otherwise wraps the value in L7.j_2.
 */
package app.challenges3;

public final class SuspendResultContinuation extends R7.c_2 {
    public Object result;
    public int label;

    public SuspendResultContinuation(P7.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object load = J9.d_2.z(null, this);
        return load == Q7.a_2.COROUTINE_SUSPENDED ? load : new L7.j_2(load);
    }
}
