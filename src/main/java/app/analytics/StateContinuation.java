/*
 * Holds the suspended state of UserAnalyticsTracker.updateUserProperties. On resume it stores the
 * result and calls that method again with itself, so the method continues from the saved label.
 */
package app.analytics;

import P7.Continuation;
import R7.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public final UserAnalyticsTracker owner;
    /**
     * Value passed in on resume, kept here for updateUserProperties to read.
     */
    public Object result;

    public StateContinuation(UserAnalyticsTracker userAnalyticsTracker, Continuation continuation) {
        super(continuation);
        this.owner = userAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateUserProperties(this);
    }
}
