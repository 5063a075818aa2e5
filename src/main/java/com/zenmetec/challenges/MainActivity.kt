/*
 * Builds the main screen's view binding by hand from the inflated drawer layout, attaches the
 * navigation drawer to the NavController and keeps the drawer locked closed. onCreate then
 * connects view-model LiveData and flows to onboarding steps, arena mismatch handling, the
 * check-in sheet, the Google Fit progress bar and numbered MainActivityHandler cases. Some
 * background work runs on the repository's IO scope or on view-model scopes rather than on
 * lifecycleScope. Later lifecycle callbacks report start and stop to analytics, ask for a review
 * on each start, flush check-in input on pause and queue deep links from new intents.
 */
package com.zenmetec.challenges

import app.challenges.ChallengeRepository2 as ChallengeRepository
import app.analytics.UserAnalyticsTracker
import androidx.viewbinding.ViewBindings
import com.zenmetec.challenges.databinding.ActivityMainBinding
import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import com.zenmetec.challenges.ui.arena.JoinArenaViewModel
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import joinarena.JoinArenaController
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.cache.worker.CacheStatusReader
import app.challenge.onboarding.OnboardingFlow
import app.checkin2.CheckInFragment
import app.checkin2.CheckInReminderScheduler
import com.zenmetec.challenges.ui.deeplink.DeepLink
import app.challenges.di.MainActivityHandler

/** Hosts the navigation graph and the navigation drawer. */
@AndroidEntryPoint
class MainActivity : app.challenges.di.InjectedActivity() {

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    @Inject
    lateinit var appNavigationHelper: JoinArenaController

    @Inject
    lateinit var onboardingManager: OnboardingFlow

    @Inject
    lateinit var notificationHelper: CacheStatusReader

    @Inject
    lateinit var checkInReminderManager: CheckInReminderScheduler

    @Inject
    lateinit var challengeRepository: ChallengeRepository

    lateinit var binding: ActivityMainBinding

    // Navigation with NavController
    val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val layoutIds = arrayOf(
        R.id.about_you_layout,
        R.id.hub_layout,
        R.id.content_holder,
        R.id.my_challenges_layout,
    )

    private val checkInViewModel: CheckInViewModel by viewModels()
    val arenaViewModel: ArenaViewModel by viewModels()
    val googleFitViewModel: GoogleFitViewModel by viewModels()
    val challengeSharedViewModel: ChallengeSharedViewModel by viewModels()
    private val joinArenaViewModel: JoinArenaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate and set the content view
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each required child is looked up by ID. A missing one fails fast with an NPE that names
        // the resource, instead of a null surfacing later.
        val fragmentContainer = ViewBindings.findChildViewById(view, R.id.nav_host_fragment) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment))
        // The layout's root must itself be the DrawerLayout, or this cast throws
        // ClassCastException.
        val drawerLayout = view as DrawerLayout
        val navView = ViewBindings.findChildViewById(view, R.id.nav_view) as NavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view))
        val recyclerView = ViewBindings.findChildViewById(view, R.id.nav_view_list) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view_list))
        val titleText = ViewBindings.findChildViewById(view, R.id.nav_view_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view_title))
        // These two lookups are only checked for presence, and their results are not kept.
        ViewBindings.findChildViewById<View>(view, R.id.nav_view_create_arena)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view_create_arena))
        ViewBindings.findChildViewById(view, R.id.nav_view_help) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view_help))
        val subtitleText = ViewBindings.findChildViewById(view, R.id.nav_view_subtitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view_subtitle))
        val progressBar = ViewBindings.findChildViewById(view, R.id.nav_view_progress) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view_progress))
        binding = ActivityMainBinding(
            drawerLayout,
            fragmentContainer,
            drawerLayout,
            navView,
            recyclerView,
            titleText,
            subtitleText,
            progressBar,
        )
        // This must come before navController is first read below, so that the nav host fragment
        // can be found.
        setContentView(drawerLayout)

        // Refresh the user's timezone context in the background
        challengeRepository.applicationIOScope.launch {
            app.challenges.RefreshTimezone(challengeRepository).refresh()
        }

        // Keep the drawer closed and locked
        binding.drawer.apply {
            // Closing first means the lock cannot leave an open drawer stuck open.
            // LOCK_MODE_LOCKED_CLOSED also blocks swipe-opening.
            if (isOpen) {
                close()
            }
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        lifecycleScope.launch {
            // first() suspends until arenaFlow emits, then takes only that one value. A null or
            // empty ID means nothing is tracked.
            val arenaId = joinArenaViewModel.arenaFlow.first()
            if (!arenaId.isNullOrEmpty()) {
                mobileAnalytics.trackArenaJoin(arenaId, false)
            }
        }

        // Selecting a drawer menu item navigates to the matching destination, and the item for the
        // current destination is shown as checked.
        binding.navView.setupWithNavController(navController)

        // The controller is handed over before the uiState observer is registered, so
        // navigateToStep already has it when the first state arrives.
        onboardingManager.setNavController(navController)

        challengeSharedViewModel.uiState.observe(this) { uiState ->
            onboardingManager.navigateToStep(uiState, false)
        }

        // React when the user's arena differs from the app's current arena
        val sharedViewModel = challengeSharedViewModel
        liveData {
            // When the mapping is null, return@liveData ends the builder without emitting, so the
            // observer below never runs. Otherwise the emitted pair is compared, for example app
            // arena "a1" against a user arena with id "a2", which reports a mismatch.
            emit(joinArenaViewModel.mapArenaWithUserArena() ?: return@liveData)
        }.observe(this) { (appArena, userArena) ->
            if (appArena != userArena.id) {
                joinArenaViewModel.onArenaMismatch(userArena)
            }
        }

        // Setup Arena state
        val arenaModel = arenaViewModel
        liveData {
            // The builder runs once this observer becomes active, and the loaded requests are
            // handed to MainActivityHandler case 2.
            emit(arenaModel.loadCheckInRequests())
        }.observe(this) { requests ->
            MainActivityHandler(this, 2).invoke(requests)
        }

        // The in-app review, when the shared view model asks for one (MainActivityHandler case 0).
        challengeSharedViewModel.reviewRequest.observe(this) { MainActivityHandler(this, 0).invoke(it) }

        Timber.d("<GoogleFit>: Setting up Google Fit in MainActivity")

        // Each loading value both toggles the progress bar and goes to MainActivityHandler case 4.
        googleFitViewModel.loadingState.observe(this) { isLoading ->
            binding.progressBar.isVisible = isLoading
            MainActivityHandler(this, 4).invoke(isLoading)
        }

        val fitViewModel = googleFitViewModel
        fitViewModel.viewModelScope.launch {
            // The check runs in the view model's scope and receives both the view model and this
            // activity.
            app.googlefit.ConnectionCheckCoroutine(fitViewModel, this@MainActivity).invoke(this)
        }

        // Reschedule the MindfulEatWell check-in reminder
        val challengeType = ChallengeType.MindfulEatWell
        val reminderManager = checkInReminderManager
        challengeRepository.applicationIOScope.launch {
            // The reminder is rescheduled on the repository's IO scope, and only for the
            // MindfulEatWell type.
            reminderManager.rescheduleReminder(false, challengeType)
        }
        // Schedule the periodic cache worker
        MainActivityHandler(this, 3).invoke(null)

        // Show the check-in sheet when requested
        checkInViewModel.dialog.observe(this) { showSheet ->
            if (showSheet != null) {
                // Any non-null value opens the sheet, and showCheckInSheet ignores repeats while
                // one is already showing.
                showCheckInSheet()
            }
        }
        // A finished or submitted check-in closes the sheet (MainActivityHandler case 1).
        checkInViewModel.completed.observe(this) { MainActivityHandler(this, 1).invoke(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is enabled from the start. navigateUp returns false at the start of the
        // graph, and the activity then finishes instead of leaving the user on an empty stack.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!navController.navigateUp()) {
                    finish()
                }
            }
        })
    }

    /** Shows the check-in bottom sheet unless it is already shown. */
    fun showCheckInSheet() {
        // The tag check stops repeated requests from stacking several copies of the sheet.
        if (supportFragmentManager.findFragmentByTag("CheckInBottomSheet") != null) {
            return
        }
        CheckInFragment().show(supportFragmentManager, "CheckInBottomSheet")
    }

    /** Handles deep links delivered to the running activity. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without data still triggers handling, so any deep links already queued are
        // processed.
        intent.data?.let { DeepLink.pendingDeepLinks.add(it) }
        DeepLink.handlePendingDeepLinks(navController)
    }

    override fun onStart() {
        super.onStart()
        mobileAnalytics.onActivityStarted(this@MainActivity)
        val viewModel = challengeSharedViewModel
        // A review request is launched on every onStart, in the shared view model's scope.
        viewModel.viewModelScope.launch {
            viewModel.requestReview(this@MainActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        mobileAnalytics.onActivityStopped(this@MainActivity)
    }

    override fun onPause() {
        super.onPause()
        // Pending check-in input is flushed whenever the activity leaves the foreground.
        checkInViewModel.flushPendingInputs()
    }

}
