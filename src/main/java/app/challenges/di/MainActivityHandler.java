/*
 * Runs one of eight branches for the main activity, fixed by action at construction and fed the
 * value passed to invoke: launching an in-app review, dismissing the check-in sheet, wiring up the
 * arena drawer, scheduling the periodic cache worker, routing to Google Fit setup or refresh, or
 * showing the check-in sheet. Each branch casts the argument to the type it expects, Pair, Boolean
 * or Result, or ignores it, so the action number must match the source of the value or a
 * ClassCastException follows. Every branch returns Unit.INSTANCE, the result of a Kotlin Function1
 * that yields nothing.
 */
package app.challenges.di;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.caching.CacheWorker;
import com.google.android.gms.tasks.Task;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.analytics.UserAnalyticsTracker;
import joinarena.ArenaListAdapter;
import app.cache.worker.CacheStatusReader;
import androidx.navigation.NavController;
import app.checkin2.CheckInFragment;
import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.WorkManager;
import com.zenmetec.challenges.databinding.ActivityMainBinding;
import kotlin.jvm.functions.Function1;
import joinarena.ArenaDrawerListener;
import joinarena.ArenaObserverLambda;
import joinarena.JoinArenaController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import timber.log.Timber;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class MainActivityHandler extends Lambda implements Function1 {
    public final MainActivity activity;
    /**
     * Selects the branch in invoke; 0 to 6 have their own cases and any other value, negatives
     * included, takes the default, which shows the check-in sheet when given true.
     */
    public final int action;

    public MainActivityHandler(MainActivity mainActivity, int action) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        final MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                Pair challengeDetailsState = (Pair) obj;
                // A null Pair means no review is pending, and the branch does nothing.
                if (challengeDetailsState != null) {
                    ReviewManager reviewManager = (ReviewManager) challengeDetailsState.getFirst();
                    ReviewInfo reviewInfo = (ReviewInfo) challengeDetailsState.getSecond();
                    // Launches the in-app review dialog; the task completes when the dialog is done.
                    Task task = reviewManager.launchReviewFlow(mainActivity, reviewInfo);
                    Intrinsics.checkNotNullExpressionValue(task, "launchReviewFlow(...)");
                    // The listener only logs; the flow's outcome is not inspected.
                    task.addOnCompleteListener(done -> Timber.d("In-app review flow finished"));
                    // Clearing the request right after launch means a later delivery of the stored
                    // value, such as when an observer becomes active again, takes the null path
                    // instead of launching the review twice.
                    mainActivity.getChallengeSharedViewModel().reviewRequest.setValue(null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                Boolean dismiss = (Boolean) obj;
                // A null Boolean throws NullPointerException here rather than being read as false;
                // actions 2 and 4 and the default share this rule.
                Intrinsics.checkNotNull(dismiss);
                if (dismiss.booleanValue()) {
                    Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentByTag("CheckInBottomSheet");
                    // If no fragment has that tag, or it is not a CheckInFragment, the dismiss is
                    // skipped.
                    CheckInFragment checkInSheet = fragment instanceof CheckInFragment ? (CheckInFragment) fragment : null;
                    if (checkInSheet != null) {
                        checkInSheet.dismiss();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean arenaEnabled = (Boolean) obj;
                Intrinsics.checkNotNull(arenaEnabled);
                // false does nothing; each true runs the whole setup, so a second true would add
                // another destination listener, another set of observers and another drawer
                // listener.
                if (arenaEnabled.booleanValue()) {
                    // The destination listener is added before the controller is marked
                    // initialized, so any callback it receives before isInitialized is set below
                    // leaves the home destination's drawer mode unchanged.
                    mainActivity.getNavController().addOnDestinationChangedListener(new DrawerLockListener(mainActivity));
                    JoinArenaController joinArenaController = mainActivity.appNavigationHelper;
                    if (joinArenaController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("arenaManager");
                        throw null;
                    }
                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ArenaViewModel arenaViewModel = mainActivity.getArenaViewModel();
                    NavController navController = mainActivity.getNavController();
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    // The binding is stored before isInitialized is set, since DrawerLockListener
                    // reads the controller's binding only once that flag is true and throws if it
                    // is null.
                    joinArenaController.binding = activityMainBinding;
                    joinArenaController.isInitialized = true;
                    ArenaListAdapter challengeListAdapter2 = joinArenaController.arenaAdapter;
                    challengeListAdapter2.viewModel = arenaViewModel; challengeListAdapter2.controller = joinArenaController;
                    LiveData liveData = arenaViewModel.uiState;
                    final Function1 dispatchLambda = visible -> { activityMainBinding.progressBar.setVisibility((Boolean) visible ? View.VISIBLE : View.GONE); return Unit.INSTANCE; };
                    // Tied to the activity's lifecycle, so updates are delivered only while it is
                    // started and the observer is removed when it is destroyed.
                    liveData.observe(mainActivity, new FunctionObserver(15, dispatchLambda));
                    final ArenaObserverLambda arenaObserverLambda = new ArenaObserverLambda(joinArenaController, 0);
                    arenaViewModel.selectedArena.observe(mainActivity, new FunctionObserver(15, arenaObserverLambda));
                    final ArenaObserverLambda arenaObserverLambda2 = new ArenaObserverLambda(joinArenaController, 1);
                    arenaViewModel.arenaStatus.observe(mainActivity, new FunctionObserver(15, arenaObserverLambda2));
                    RecyclerView recyclerView = activityMainBinding.recyclerView;
                    recyclerView.getContext();
                    // A LinearLayoutManager built with just a context lays the arena list out
                    // vertically.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    recyclerView.setAdapter(challengeListAdapter2);
                    activityMainBinding.primaryButton.setOnClickListener(v -> { UserAnalyticsTracker.trackEvent("Create Arena Tapped"); Bundle contact = new Bundle(); contact.putString("url", "https://www.company.example/contact"); contact.putString("title", mainActivity.getString(R.string.contact_us)); navController.navigate(R.id.webViewFragment, contact, null); });
                    activityMainBinding.secondaryButton.setOnClickListener(v -> { UserAnalyticsTracker.trackEvent("Arena Help Center Tapped"); mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://help.example/article/499-getting-started-with-arenas"))); });
                    activityMainBinding.drawer.addDrawerListener(new ArenaDrawerListener(arenaViewModel, joinArenaController, mainActivity));
                    // isInitialized was set true above, so the drawer is unlocked (mode 0) at
                    // setup whatever the current destination.
                    if (joinArenaController.isInitialized) {
                        ActivityMainBinding activityMainBinding2 = joinArenaController.binding;
                        if (activityMainBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityMainBinding2.drawer.setDrawerLockMode(0);
                    }
                    // Loading starts last, after the adapter and the observers for its state are
                    // attached.
                    arenaViewModel.loadArenas();
                }
                return Unit.INSTANCE;
            case 3:
                Result result = (Result) obj;
                CacheStatusReader cacheStatusReader = mainActivity.notificationHelper;
                if (cacheStatusReader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cacheWorkManager");
                    throw null;
                }
                // Schedule the cache worker every 4 hours, only while the device is charging.
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(CacheWorker.class, 4L, TimeUnit.HOURS);
                // The constraints set are a connected network and a battery that is not low; the
                // 4-hour value is the period between runs.
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).build();
                builder.setConstraints(constraints);
                PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
                // KEEP leaves already-enqueued work with this unique name in place and drops this
                // request, so repeated calls do not restart the 4-hour schedule.
                WorkManager.getInstance(cacheStatusReader.getContext()).enqueueUniquePeriodicWork("cachePeriodicWorker", ExistingPeriodicWorkPolicy.KEEP, request);
                return Unit.INSTANCE;
            case 4:
                Boolean needsConfiguration = (Boolean) obj;
                Intrinsics.checkNotNull(needsConfiguration);
                // true navigates to the Google Fit connection onboarding; false refreshes Google
                // Fit data through the view model.
                if (needsConfiguration.booleanValue()) {
                    Timber.d("<GoogleFit>: Google Fit needs to be configured.");
                    mainActivity.getNavController().navigate(R.id.onboardingConnectGoogleFit, new Bundle(), null);
                } else {
                    Timber.d("<GoogleFit>: Google Fit is configured. Setting up Google Fit.");
                    mainActivity.getGoogleFitViewModel().refreshGoogleFitData();
                }
                return Unit.INSTANCE;
            case 5:
                // Actions 5 and 6 ignore the argument and always show the check-in sheet.
                mainActivity.showCheckInSheet();
                return Unit.INSTANCE;
            case 6:
                mainActivity.showCheckInSheet();
                return Unit.INSTANCE;
            default:
                Boolean showSheet = (Boolean) obj;
                Intrinsics.checkNotNull(showSheet);
                // Only true shows the sheet; false does nothing.
                if (showSheet.booleanValue()) {
                    mainActivity.showCheckInSheet();
                }
                return Unit.INSTANCE;
        }
    }
}
