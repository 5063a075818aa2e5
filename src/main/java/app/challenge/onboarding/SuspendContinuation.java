/*
 * Continuation for OnboardingFlow.buildSteps: the L$ and Z$ fields keep its state across
 * suspension, and label records where it resumes.
 */
package app.challenge.onboarding;

import java.util.List;

public final class SuspendContinuation extends R7.c_2 {
    public OnboardingFlow L$0;
    public Object L$1;
    public Object L$2;
    public List L$3;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final OnboardingFlow this$0;

    public SuspendContinuation(OnboardingFlow onboardingFlow, P7.d_2 continuation) {
        super(continuation);
        this.this$0 = onboardingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this re-entry as a resumption, so buildSteps continues from
        // label with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildSteps(null, null, false, false, this);
    }
}
