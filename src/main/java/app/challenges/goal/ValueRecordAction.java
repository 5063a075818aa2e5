/*
 * Opens the eat-well fragment's check-in flow for one of three metrics, picked by index: 0 for
 * SenseValue, 1 for SavorValue and any other index for SatisfyValue. Each branch acts only when
 * the state is the current user's and is not shown on user details; otherwise invoking it does
 * nothing and still returns Unit.
 */
package app.challenges.goal;

import app.challenges.TodayChallengeDetails;
import com.zenmetec.challenges.data.model.MindfulMetric;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The fields are fixed at construction, so the state checked on invoke is the one captured then.
 */
public final class ValueRecordAction extends Lambda implements Function0 {
    public final int index;
    public final TodayChallengeDetails state;
    public final MindfulEatWellTodayFragment owner;

    public ValueRecordAction(TodayChallengeDetails state, MindfulEatWellTodayFragment owner, int index) {
        super(0);
        this.index = index;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                recordSenseValue();
                return Unit.INSTANCE;
            case 1:
                recordSavorValue();
                return Unit.INSTANCE;
            default:
                recordSatisfyValue();
                return Unit.INSTANCE;
        }
    }

    private void recordSenseValue() {
        // Both conditions must pass: another user's state, or the current user's state shown on
        // user details, leaves the flow closed.
        if (!this.state.isMe || this.state.isDisplayedOnUserDetails) {
            return;
        }
        Object companion = MindfulEatWellTodayFragment.Companion;
        this.owner.showCheckInFlow(MindfulMetric.SenseValue);
    }

    private void recordSavorValue() {
        if (!this.state.isMe || this.state.isDisplayedOnUserDetails) {
            return;
        }
        Object companion = MindfulEatWellTodayFragment.Companion;
        this.owner.showCheckInFlow(MindfulMetric.SavorValue);
    }

    private void recordSatisfyValue() {
        if (!this.state.isMe || this.state.isDisplayedOnUserDetails) {
            return;
        }
        Object companion = MindfulEatWellTodayFragment.Companion;
        this.owner.showCheckInFlow(MindfulMetric.SatisfyValue);
    }
}
