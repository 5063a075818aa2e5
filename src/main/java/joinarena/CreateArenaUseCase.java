/*
 * Holds the analytics tracker and the Activity as its Context; both are checked non-null at
 * construction, so a null argument throws before any field is set.
 */
package joinarena;

import android.app.Activity;
import android.content.Context;

import app.analytics.UserAnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class CreateArenaUseCase {
    public final UserAnalyticsTracker mobileAnalytics;
    public final Context context;

    public CreateArenaUseCase(UserAnalyticsTracker userAnalyticsTracker, Activity activity) {
        Intrinsics.checkNotNullParameter(userAnalyticsTracker, "mobileAnalytics");
        Intrinsics.checkNotNullParameter(activity, "context");
        this.mobileAnalytics = userAnalyticsTracker;
        this.context = activity;
    }
}
