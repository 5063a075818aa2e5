package app.challenges.di;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.N_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.caching.CacheWorker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import A4.DispatchClickListener;
import app.challenges.list.ChallengeListAdapter2;
import app.cache.worker.CacheStatusReader;
import app.challenges.ui2.NavController;
import app.checkin2.CheckInFragment;
import app.work.Constraints;
import app.work.PeriodicWorkRequest;
import app.work.PeriodicWorkRequestBuilder;
import app.challenges.ui.ClickDispatcher;
import collections.CollectionUtils;
import common.ReviewCompleteListener;
import common.WorkManager;
import databinding.ActivityMainBinding;
import fragments.FragmentBase;
import kotlin.jvm.functions.Function1;
import joinarena.ArenaDrawerListener;
import joinarena.ArenaObserverLambda;
import joinarena.JoinArenaController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlincore.ChallengeDetailsState;
import kotlincore.Result;
import kotlin.Unit;
import listeners.ArenaItemClickListener;
import app.logging.Logger2;
import app.dispatch.DispatchLambda;
import review.ReviewFlowState;
import review.ReviewInfo;
import review.ReviewManager;
import review.ReviewResultReceiver;
import sheets.CheckInSheet;
import workrequest.WorkRequestBuilder;
import workspec.WorkSpec;

/**
 * One Function1 whose behaviour is chosen by action. Each case casts its argument to a different
 * type, so an instance must only be invoked with the type its action expects; any other type
 * throws ClassCastException.
 */
public final class MainActivityHandler extends Lambda implements Function1 {
    public final MainActivity activity;
    public final int action;

    /**
     * Arity 1: invoke takes exactly one argument.
     */
    public MainActivityHandler(MainActivity mainActivity, int action) {
        super(1);
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        final MainActivity mainActivity = this.activity;
        // Action 0 launches a review, 1 dismisses the check-in sheet, 2 wires up the arena drawer,
        // 3 schedules cache work, and 4 branches on Google Fit setup. Actions 5 and 6 show the
        // sheet unconditionally. Any other value shows it only when the argument is true.
        switch (this.action) {
            case 0:
                ChallengeDetailsState challengeDetailsState = (ChallengeDetailsState) obj;
                // A null state returns without launching anything and without resetting
                // reviewRequest.
                if (challengeDetailsState != null) {
                    ReviewManager reviewManager = (ReviewManager) challengeDetailsState.first;
                    ReviewInfo reviewInfo = (ReviewInfo) challengeDetailsState.second;
                    // The second element must be a ReviewFlowState, otherwise this cast throws.
                    ReviewFlowState reviewFlowState = (ReviewFlowState) reviewInfo;
                    Task task;
                    // A no-op flow still yields a completed task, so the completion listener below
                    // runs in both branches.
                    if (reviewFlowState.isNoOp) {
                        task = Tasks.forResult(null);
                    } else {
                        // Launch the in-app review dialog and complete the task from its result receiver.
                        Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewFlowState.pendingIntent);
                        intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        Handler handler = reviewManager.handler;
                        // The task from source stays pending until the receiver, posting on the
                        // review manager's handler, completes it.
                        intent.putExtra("result_receiver", new ReviewResultReceiver(handler, source));
                        mainActivity.startActivity(intent);
                        task = source.getTask();
                    }
                    Intrinsics.checkNotNullExpressionValue(task, "launchReviewFlow(...)");
                    task.addOnCompleteListener(new ReviewCompleteListener(mainActivity, 1));
                    int reviewDefault = MainActivity.DEFAULT_INT;
                    mainActivity.getChallengeSharedViewModel().reviewRequest.k(null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                Boolean dismiss = (Boolean) obj;
                // The Boolean cases reject null here with an exception, unlike case 0.
                Intrinsics.checkNotNull(dismiss);
                if (dismiss.booleanValue()) {
                    int checkInDefault = MainActivity.DEFAULT_INT;
                    // The tag must match the one used when the sheet was added. If no fragment has
                    // it, or it is not a CheckInFragment, nothing is dismissed.
                    FragmentBase fragment = mainActivity.getSupportFragmentManager().findFragmentByTag("CheckInBottomSheet");
                    CheckInSheet checkInSheet = fragment instanceof CheckInFragment ? (CheckInFragment) fragment : null;
                    if (checkInSheet != null) {
                        checkInSheet.dismissSheet();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean arenaEnabled = (Boolean) obj;
                Intrinsics.checkNotNull(arenaEnabled);
                if (arenaEnabled.booleanValue()) {
                    // A new listener is added on every true value, so repeated true values stack
                    // duplicate listeners on the nav controller.
                    mainActivity.getNavController().addOnDestinationChangedListener(new DrawerLockListener(mainActivity));
                    JoinArenaController joinArenaController = mainActivity.arenaManager;
                    // arenaManager and binding must both be set before a true value arrives, or
                    // these checks throw.
                    if (joinArenaController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arenaManager");
                        throw null;
                    }
                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ArenaViewModel arenaViewModel = (ArenaViewModel) mainActivity.arenaViewModel.getValue();
                    NavController navController = mainActivity.getNavController();
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    // The controller gets its binding and is marked initialized before anything
                    // reads it. DrawerLockListener unlocks only when isInitialized is true.
                    joinArenaController.binding = activityMainBinding;
                    joinArenaController.isInitialized = true;
                    ChallengeListAdapter2 challengeListAdapter2 = joinArenaController.adapter;
                    challengeListAdapter2.itemClickListener = new ArenaItemClickListener(arenaViewModel, joinArenaController, mainActivity, 5);
                    N_2 liveData = arenaViewModel.uiState;
                    final DispatchLambda dispatchLambda = new DispatchLambda(activityMainBinding, 15);
                    // Each lambda is wrapped in a FunctionObserver, whose equality and hash follow
                    // the lambda, not the wrapper.
                    liveData.e(mainActivity, new FunctionObserver(15, dispatchLambda));
                    final ArenaObserverLambda arenaObserverLambda = new ArenaObserverLambda(joinArenaController, 0);
                    arenaViewModel.arenaList.e(mainActivity, new FunctionObserver(15, arenaObserverLambda));
                    final ArenaObserverLambda arenaObserverLambda2 = new ArenaObserverLambda(joinArenaController, 1);
                    arenaViewModel.arenaStatus.e(mainActivity, new FunctionObserver(15, arenaObserverLambda2));
                    RecyclerView recyclerView = activityMainBinding.recyclerView;
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView.setAdapter(challengeListAdapter2);
                    activityMainBinding.primaryButton.setOnClickListener(new ClickDispatcher(joinArenaController, 5));
                    activityMainBinding.secondaryButton.setOnClickListener(new DispatchClickListener(7, joinArenaController, navController));
                    activityMainBinding.drawer.a(new ArenaDrawerListener(arenaViewModel, joinArenaController, mainActivity));
                    // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED. It is applied through the
                    // controller's own binding.
                    if (joinArenaController.isInitialized) {
                        ActivityMainBinding activityMainBinding2 = joinArenaController.binding;
                        if (activityMainBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityMainBinding2.drawer.setDrawerLockMode(0);
                    }
                    // The refresh runs last, after the adapter and observers are attached, so its
                    // results reach them.
                    arenaViewModel.refreshArenas();
                }
                return Unit.INSTANCE;
            case 3:
                Result result = (Result) obj;
                // cacheWorkManager must be initialized before this action runs, or the check
                // throws.
                CacheStatusReader cacheStatusReader = mainActivity.cacheWorkManager;
                if (cacheStatusReader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cacheWorkManager");
                    throw null;
                }
                // Schedule the cache worker every 4 hours, only while the device is charging.
                WorkRequestBuilder builder = new PeriodicWorkRequestBuilder(CacheWorker.class, 4L, TimeUnit.HOURS);
                Set set = CollectionUtils.toSet(new LinkedHashSet<>());
                Constraints constraints = new Constraints(2, false, false, true, false, -1L, -1L, set);
                ((WorkSpec) builder.workSpec).constraints = constraints;
                PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
                // The request is keyed by a fixed unique name, so running this action again reuses
                // that name instead of adding work under a second one.
                WorkManager.getInstance(cacheStatusReader.context).enqueueUniquePeriodicWork("cachePeriodicWorker", request);
                return Unit.INSTANCE;
            case 4:
                Boolean needsConfiguration = (Boolean) obj;
                Intrinsics.checkNotNull(needsConfiguration);
                // True navigates to the configuration screen. False refreshes the data in place.
                if (needsConfiguration.booleanValue()) {
                    Logger2.tree.debug("<GoogleFit>: Google Fit needs to be configured.");
                    mainActivity.getNavController().navigate(R.id.fragmentConfigGoogleFit, new Bundle(), null);
                } else {
                    Logger2.tree.debug("<GoogleFit>: Google Fit is configured. Setting up Google Fit.");
                    int googleFitDefault = MainActivity.DEFAULT_INT;
                    ((GoogleFitViewModel) mainActivity.googleFitViewModel.getValue()).refreshGoogleFitData();
                }
                return Unit.INSTANCE;
            case 5:
                // Actions 5 and 6 ignore their argument entirely, so null is accepted.
                mainActivity.showCheckInSheet();
                return Unit.INSTANCE;
            case 6:
                mainActivity.showCheckInSheet();
                return Unit.INSTANCE;
            default:
                Boolean showSheet = (Boolean) obj;
                Intrinsics.checkNotNull(showSheet);
                if (showSheet.booleanValue()) {
                    mainActivity.showCheckInSheet();
                }
                return Unit.INSTANCE;
        }
    }
}
