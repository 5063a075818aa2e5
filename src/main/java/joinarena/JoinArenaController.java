/*
 * Holds what the arena join screen shares: the Activity as context, the join and create use cases,
 * the analytics tracker and an ArenaListAdapter created here. ArenaDrawerListener and
 * ArenaObserverLambda read its context and adapter. The constructor leaves binding null and
 * isInitialized false.
 */
package joinarena;

import android.app.Activity;
import android.content.Context;

import com.zenmetec.challenges.databinding.ActivityMainBinding;

import app.analytics.UserAnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class JoinArenaController {
    public ActivityMainBinding binding;
    public final ArenaListAdapter arenaAdapter;
    public final CreateArenaUseCase createArenaUseCase;
    public final Context context;
    public boolean isInitialized;
    public final JoinArenaUseCase joinArenaUseCase;
    public final UserAnalyticsTracker mobileAnalytics;

    public JoinArenaController(Activity activity, JoinArenaUseCase joinArenaUseCase, CreateArenaUseCase createArenaUseCase, UserAnalyticsTracker userAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(joinArenaUseCase, "joinArenaUseCase");
        Intrinsics.checkNotNullParameter(createArenaUseCase, "createArenaUseCase");
        Intrinsics.checkNotNullParameter(userAnalyticsTracker, "mobileAnalytics");
        this.context = activity;
        this.joinArenaUseCase = joinArenaUseCase;
        this.createArenaUseCase = createArenaUseCase;
        this.mobileAnalytics = userAnalyticsTracker;
        // The adapter is created once per controller, so every observer holding this controller
        // updates the same instance.
        this.arenaAdapter = new ArenaListAdapter();
    }
}
