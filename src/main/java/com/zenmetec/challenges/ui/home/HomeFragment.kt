/*
 * Builds the home screen as one RecyclerView that joins public challenges, the user's active
 * challenges and an arena header, each fed from HomeViewModel or the activity-scoped
 * ArenaViewModel. A logged-out user is sent to AuthenticationActivity. Otherwise observeData
 * restarts the repository sync, which posts the notification count and the active list, and
 * computes today's points, which both challenge adapters receive. Toolbar items, the two buttons
 * armed in onResume, a challenge_id argument and pending deep links all navigate away from home. A
 * join from a public row comes back through onJoined and then onOnboardingLaunched.
 */
package com.zenmetec.challenges.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentHomeBinding
import app.googlefit.GoogleFitManager
import app.auth.SessionManager
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import joinarena.JoinArenaController as LeagueAnalytics
import com.zenmetec.challenges.ui.authentication.AuthenticationActivity
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel
import com.zenmetec.challenges.ui.deeplink.DeepLink
import app.challenges.list.ChallengeListAdapter as ActiveChallengeAdapter
import app.challenges.list.ChallengeSelectedListener as GoogleFitOAuthNavigator
import com.zenmetec.challenges.ui.home.adapter.HeaderAdapter
import com.zenmetec.challenges.ui.home.adapter.PublicChallengeAdapter
import app.challenge.onboarding.OnboardingAnalytics as LogJoinChallengeEventUseCase
import app.analytics.UserAnalyticsTracker as MobileAnalytics
import com.zenmetec.challenges.util.NavigationUtils
import ui.setupToolbar
import app.challenge.home.HomeFragmentArgs
import app.challenges.di.ChallengeDetailsDirections
import util.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.challenges3.dataStore
import androidx.lifecycle.LiveData
import app.challenges.ChallengeRepository2
import app.challenges.PointsDetailsData
import app.challenges3.DateHelper
import home.HomeRepository
import app.dialogs.ErrorDialog
import app.challenges.join.ArenaSwitchLogger
import com.zenmetec.challenges.data.ChallengeSummary

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are set before
 * onViewCreated reads them.
 */
@AndroidEntryPoint
class HomeFragment : app.fragment.providers.InjectableFragment(R.layout.fragment_home, 23), GoogleFitOAuthNavigator {

    @Inject lateinit var mobileAnalytics: MobileAnalytics
    /**
     * The same instance sits in the ConcatAdapter and gets the points value, so both see one set
     * of rows.
     */
    @Inject lateinit var activeChallengesAdapter: ActiveChallengeAdapter
    @Inject lateinit var pointsTracker: LeagueAnalytics
    @Inject lateinit var googleFitManager: GoogleFitManager
    @Inject lateinit var logJoinChallengeEventUseCase: LogJoinChallengeEventUseCase

    private val binding by viewBinding(FragmentHomeBinding::bind)
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * These two are scoped to the activity and shared with its other fragments; homeViewModel
     * lives only as long as this fragment.
     */
    private val arenaViewModel by activityViewModels<ArenaViewModel>()
    internal val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    /**
     * Created once per fragment instance, so it outlives a destroyed view; onViewCreated feeds it
     * again.
     */
    private val headerAdapter = HeaderAdapter()
    private val navArgs by navArgs<HomeFragmentArgs>()

    /**
     * Built on first show and then reused, so it keeps the context it was created with.
     */
    private val googleFitDisabledDialog by lazy {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.google_fit_disabled_text)
                .setMessage(R.string.turn_on_google_fit_flow)
                .setPositiveButton(R.string.okay_btn) { dialog: DialogInterface, _ -> dialog.dismiss() }
                .create()
    }

    private val googleFitErrorDialog by lazy {
        MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.turn_on_google_fit_flow)
                .setPositiveButton(R.string.okay_btn) { dialog: DialogInterface, _ -> dialog.dismiss() }
                .create()
    }

    /**
     * Assigned in onViewCreated before observeData runs, because observeData's observers call into
     * it.
     */
    private lateinit var publicChallengesAdapter: PublicChallengeAdapter
    private var isLoaded = false
    private var isNavigating = false
    /**
     * A field rather than view state, so coming back from the opened challenge builds a new view
     * but does not open it a second time.
     */
    private var challengeIdHandled = false

    /**
     * Runs at view creation and again when an onboarding finishes with nothing to show. Each call
     * cancels the previous sync and adds new observers to the view's lifecycle.
     */
    private fun observeData() {
        val viewModel = homeViewModel
        val notificationCount = viewModel.notificationCount
        val challengeRepository = viewModel.challengeRepository
        val localSource = challengeRepository.localSource

        // Restart the repository's sync, cancelling a previous one
        challengeRepository.syncJob?.cancel()
        // The job is kept on the repository, so this code runs at most one sync at a time. Its
        // scope is tied to no lifecycle, and it calls postValue because it runs off the main
        // thread.
        challengeRepository.syncJob = CoroutineScope(Dispatchers.IO).launch {
            notificationCount.postValue(challengeRepository.getNotificationCount())
            // A failed load posts null, which the list observer turns into an empty list.
            viewModel.activeChallengesList.postValue(challengeRepository.loadChallenges().getOrNull())
        }

        localSource.publicChallenges.asLiveData().observe(viewLifecycleOwner) { publicChallenges ->
            publicChallengesAdapter.setData(publicChallenges)
        }

        val pointsViewModel = homeViewModel
        // Runs on the main dispatcher and is cancelled when the view model is cleared. The call is
        // HomeRepository's invoke operator defined below.
        pointsViewModel.viewModelScope.launch {
            pointsViewModel.pointsDetails.postValue(pointsViewModel.calculatePointsDetailsDataUseCase())
        }
        pointsViewModel.pointsDetails.observe(viewLifecycleOwner) { pointsDetails ->
            val points = pointsDetails?.points?.toInt() ?: 0
            activeChallengesAdapter.pointsValue = points
            publicChallengesAdapter.point_value = points
        }
    }

    override fun onPause() {
        super.onPause()
        // Button listeners exist only between onResume and onPause, so a tap while the screen is
        // leaving does nothing.
        binding.justTapButton.setOnClickListener(null)
        binding.needQuickPointButton.setOnClickListener(null)
    }

    /**
     * Deep links kept by DeepLinkActivity are handled on every resume, not only at the first one.
     */
    override fun onResume() {
        super.onResume()
        binding.justTapButton.setOnClickListener {
            launchActionFragment(HomeFragmentDirections.badgesFlow())
        }
        binding.needQuickPointButton.setOnClickListener {
            launchActionFragment(HomeFragmentDirections.quickPointFlow())
        }
        // Handle links that arrived through DeepLinkActivity
        DeepLink.handlePendingDeepLinks(findNavController())
    }

    /**
     * Navigation throws IllegalArgumentException when an action is not reachable from the current
     * destination. A second tap after navigation has begun is therefore only logged with the
     * action id and the destination name.
     */
    private fun launchActionFragment(directions: NavDirections) {
        val navController = findNavController()
        val currentDest = navController.currentDestination
        if (currentDest != null && currentDest.id == R.id.homeFragment) {
            navController.navigate(directions)
        } else {
            FirebaseCrashlytics.getInstance().log(
                "Attempted to launch ${directions.actionId} from " +
                        (navController.currentDestination?.displayName ?: "null"))
        }
    }

    /** Whether the user is in [challenge]: home's list of the user's challenges holds it. */
    internal fun isEnrolled(challenge: ChallengeSummary) = homeViewModel.activeChallengesList.value.orEmpty().any { it.id == challenge.id }

    /** A public row's join (HomeFragmentObserver case 1): its arena is selected and its onboarding starts, or the failure shows. */
    internal fun onJoined(result: Result<ChallengeSummary>) {
        // On success, two observers start: the arena details go to ArenaSwitchLogger, and the
        // onboarding result goes to onOnboardingLaunched.
        result.onSuccess { challenge ->
            arenaViewModel.getArenaDetailsAsync(challenge.arenaId).observe(viewLifecycleOwner, ArenaSwitchLogger.LOG_ARENA_SWITCH_ALT::invoke)
            onboardingViewModel.launchOnboarding(requireContext(), challenge).observe(viewLifecycleOwner, ::onOnboardingLaunched)
        }.onFailure { error ->
            ErrorDialog(requireContext(), error).apply { messageRes = R.string.join_challenge_fail_message }.show()
        }
    }

    /** Case 4: an onboarding with steps opens over home; with none, home binds its lists again. */
    internal fun onOnboardingLaunched(started: Boolean) {
        // If home is no longer the current destination, a started onboarding also falls through to
        // observeData instead of navigating.
        if (started && findNavController().currentDestination?.id == R.id.homeFragment) findNavController().navigate(R.id.action_global_pointsEducationFragment)
        else observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationUtils.initNonGraphFragmentDialogs(this, view)

        // Created for each new view, after its lateinit is read by nothing yet, and given this
        // fragment and the join logger.
        publicChallengesAdapter = PublicChallengeAdapter(this, logJoinChallengeEventUseCase)
        // The when has no else branch, so any other menu item does nothing.
        setupToolbar(R.menu.home_menu, true) {
            // Membership setup as HomeFragmentObserver's case 5 handles it; the other items carry their screens' ids.
            when (it.itemId) {
                R.id.challengesSetupMembershipMenuItem -> findNavController().navigate(R.id.action_global_membership_setup)
                R.id.createChallengeFragment -> findNavController().navigate(R.id.action_global_createChallengeFragment)
                // This item navigates straight to the destination id instead of through a global
                // action.
                R.id.joinChallengeFragment -> findNavController().navigate(R.id.joinChallengeFragment)
            }
        }

        // false shows the dialog; true closes it only if it is showing. For example, false then
        // true opens and then dismisses it.
        googleFitManager.status.observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                googleFitDisabledDialog.show()
            } else if (googleFitDisabledDialog.isShowing) {
                googleFitDisabledDialog.dismiss()
            }
        }
        isLoaded = false

        // ConcatAdapter lists rows in argument order, so public challenges come first and the
        // header rows come last.
        val adapter = ConcatAdapter(
            publicChallengesAdapter,
            activeChallengesAdapter,
            headerAdapter
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Any positive count, for example 3, sets the header's notification flag; 0 clears it.
        homeViewModel.notificationCount.map { it > 0 }.observe(viewLifecycleOwner) { hasNotifications ->
            headerAdapter.hasNotifications = hasNotifications
        }

        // !challengeIdHandled sits inside the predicate, so once it is set no row matches and the
        // block is skipped on every later emission.
        homeViewModel.activeChallengesList.observe(viewLifecycleOwner) { data ->
            activeChallengesAdapter.updateItems(data.orEmpty())
            // A challenge_id argument (a shared team link) opens that challenge once, when the list first holds it.
            data?.firstOrNull { it.id == navArgs.challengeId && !challengeIdHandled }?.let {
                // Set before navigating, so a new emission during navigation cannot open the
                // challenge twice.
                challengeIdHandled = true
                // The check-in reminder's link also asks the details to open the check-in sheet.
                findNavController().navigate(R.id.actionGlobalChallengeDetails, ChallengeDetailsDirections(it.id, it.type, navArgs.teamId).arguments
                    .apply { putBoolean("showSenseCheckIn", arguments?.getBoolean("showSenseCheckIn") == true) })
            }
        }

        // Analytics
        MobileAnalytics.trackEvent("Challenge List")

        // The logged-out branch skips every data load and only leaves for AuthenticationActivity.
        if (!SessionManager.isLoggedIn()) {
            // The cast throws ClassCastException unless home is hosted in MainActivity.
            val activity = requireActivity() as MainActivity
            activity.startActivity(Intent(activity, AuthenticationActivity::class.java))
            activity.finish()
        } else {
            // lifecycleScope uses Dispatchers.Main.immediate, so observeData starts at once on the
            // main thread.
            lifecycleScope.launch {
                observeData()
            }
            val model = arenaViewModel
            // Arenas are loaded each time this view starts (the block waits until the view stops, which cancels it):
            // home's view outlives the join flow's own activity, and the joined arena shows on return.
            liveData(timeoutInMs = 0) {
                // After loadArenas finishes, the loaded arenas are emitted, or an empty list when
                // the status is missing or failed. awaitCancellation keeps the block from
                // completing, because a completed liveData block is not run again when it becomes
                // active.
                model.loadArenas().join(); emit(model.arenaStatus.value?.getOrNull().orEmpty()); awaitCancellation()
            }.observe(viewLifecycleOwner) { arenas ->
                headerAdapter.setData(arenas)
            }
            // The header marks whichever arena is currently selected in the shared view model.
            model.selectedArena.observe(viewLifecycleOwner) { headerAdapter.selected = it }
        }
    }
}

// Members that HomeFragment reads under other names than the classes that hold them: the repository
// is its own local source, whose public challenges are those of the current arena; the notification
// count is the number of conversations with unread messages; Google Fit's status is whether it is
// authorized; the points details are today's movement points.
private val ChallengeRepository2.localSource get() = this

/**
 * DataStore emits on every write to any key. distinctUntilChanged on the selected-arena key limits
 * refetches to real arena changes, and a failed refresh gives an empty list.
 */
private val ChallengeRepository2.publicChallenges
    get() = arenaRepository.store.context.dataStore.data.map { it[arenadata.ArenaKeys.selectedArenaKey] }.distinctUntilChanged()
        .map { refreshChallenges().getOrDefault(emptyList()) }

/**
 * If three conversations are fetched and two have unread messages, the count is 2; a failed fetch
 * gives 0.
 */
private suspend fun ChallengeRepository2.getNotificationCount() =
    fetchAllChallenges().getOrNull()?.conversationStatuses?.count { it.hasUnreadMessages } ?: 0

@Suppress("UNCHECKED_CAST")
private val GoogleFitManager.status get() = authorized as LiveData<Boolean>

/**
 * Sums today's movement_points values as doubles, so 40 and 12.5 give 52.5, and an empty map gives
 * 0.0. The other PointsDetailsData arguments are fixed.
 */
private operator fun HomeRepository.invoke() =
    PointsDetailsData(null, metricsStore.getDailyMetricValues(DateHelper.dayNumberFromDate(java.util.Date()), listOf("movement_points")).values.sumOf { (it as Number).toDouble() }, 0, null, null, 25)

/**
 * HomeFragment truncates this value to an Int before the adapters get it.
 */
private val PointsDetailsData.points get() = value
