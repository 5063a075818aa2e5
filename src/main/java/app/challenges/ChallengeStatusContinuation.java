/*
 * Holds resume state for ChallengeSummaryCache.refreshSummaries on top of kotlin's
 * ContinuationImpl. invokeSuspend stores the resumed value in result, sets the top bit of label
 * and calls refreshSummaries again with this object.
 */
package app.challenges;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChallengeStatusContinuation extends ContinuationImpl {
    public ChallengeSummaryCache L$0;
    public List L$1;
    public int label;
    public Object result;
    public final ChallengeSummaryCache this$0;

    public ChallengeStatusContinuation(ChallengeSummaryCache challengeSummaryCache, Continuation continuation) {
        super(continuation);
        this.this$0 = challengeSummaryCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other resume classes here, the call's result is returned as is, with no
        // wrapping.
        return this.this$0.refreshSummaries(null, this);
    }
}
