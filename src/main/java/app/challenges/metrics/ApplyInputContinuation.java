/*
 * Holds the suspended state of CallaRoRepository.syncInputs: the current day, the iterator over
 * inputs and the input being applied, so the loop resumes at the same element.
 */
package app.challenges.metrics;

import app.challenges3.ChallengeDay;
import com.zenmetec.challenges.data.user_metric_input.CallaRo;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyInputContinuation extends ContinuationImpl {
    public ChallengeDay dayDate;
    public Iterator iterator;
    public CallaRo input;
    public Object result;
    public CallaRoRepository source;
    public int label;
    public final CallaRoRepository this$0;

    public ApplyInputContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call into syncInputs using this frame. The
        // low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncInputs(null, null, this);
    }
}
