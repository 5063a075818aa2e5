/*
 * Builds, in one constructor, the four constraint trackers this holder exposes: three
 * BroadcastConstraintTracker instances told apart by the int kinds 0, 1 and 2, and one
 * NetworkStateTracker. Every tracker gets the application context and the same task runner. The
 * fields are assigned only after all four exist, so a failure in any step throws before any field
 * is set.
 */
package app.constraints;

import android.content.Context;
import Z7.Intrinsics;
import app.taskrunner.TaskRunner;

public final class ConstraintTrackers {

    /**
     * Holds the kind 0 tracker, typed as the base ConstraintTracker.
     */
    public final ConstraintTracker batteryChargingTracker;

    /**
     * Holds the kind 1 tracker, the only field keeping the concrete BroadcastConstraintTracker
     * type.
     */
    public final BroadcastConstraintTracker batteryNotLowTracker;

    public final ConstraintTracker networkStateTracker;

    /**
     * Holds the kind 2 tracker.
     */
    public final ConstraintTracker storageNotLowTracker;

    public ConstraintTrackers(Context context, TaskRunner taskExecutor) {
        // Each tracker gets the application context, so these long-lived objects do not keep a
        // shorter-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // A null context throws from getApplicationContext above; a null task runner throws here,
        // before any tracker is built.
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        // The int picks the variant, and the field assignments at the end fix which field gets
        // each kind, so changing a kind here changes what that field tracks.
        BroadcastConstraintTracker broadcastConstraintTracker0 = new BroadcastConstraintTracker(applicationContext, taskExecutor, 0);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        BroadcastConstraintTracker broadcastConstraintTracker1 = new BroadcastConstraintTracker(applicationContext2, taskExecutor, 1);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        String str = TrackerTag.tag;
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        NetworkStateTracker networkStateTracker = new NetworkStateTracker(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        BroadcastConstraintTracker broadcastConstraintTracker2 = new BroadcastConstraintTracker(applicationContext4, taskExecutor, 2);
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.batteryChargingTracker = broadcastConstraintTracker0;
        this.batteryNotLowTracker = broadcastConstraintTracker1;
        this.networkStateTracker = networkStateTracker;
        this.storageNotLowTracker = broadcastConstraintTracker2;
    }
}
