package app.challenge.onboarding;

import app.coroutines.jvm.ContinuationImpl;

import app.coroutines.context.Continuation;

import java.util.List;

/**
 * Keeps the suspended state of OnboardingFlow.addMindfulEatWellSteps between suspensions: the
 * resumed value goes into result, and label tracks where the state machine stopped.
 */
public final class OnboardingStepsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OnboardingFlow owner;
    public List items;

    public OnboardingStepsContinuation(OnboardingFlow onboardingFlow, Continuation continuation) {
        super(continuation);
        this.owner = onboardingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed for the suspending function's state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspending function with null arguments and this continuation, so it
        // continues from the saved state instead of starting over.
        return this.owner.addMindfulEatWellSteps(null, null, this);
    }
}
