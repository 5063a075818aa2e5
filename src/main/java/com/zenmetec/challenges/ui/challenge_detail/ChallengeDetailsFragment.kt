/*
 * Shows one challenge's details and turns them into setup warnings and row actions.
 * ChallengeDetailsViewModel is scoped to this destination's back-stack entry and starts loading in
 * onViewCreated. Its first loaded detailsResult hides the progress overlay and fills the action
 * rows, while later results and update events only refresh the warning line and the details. The
 * warnings are rebuilt from installed packages and the food sync state whenever the screen resumes
 * or new details arrive. Navigation to the goal, leaderboard, team and user pages is guarded by
 * isCurrentDestination for this fragment's id.
 */
package com.zenmetec.challenges.ui.challenge_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.providers.DialogClickListener
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.databinding.FragmentChallengeDetailsBinding
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitDiagnosticsViewModel
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.challenges.navigation.ChallengeConfigurationWarning
import app.challenges.navigation.ChallengeDetailsFragmentArgs
import app.challenges.navigation.ChallengeDetailsToLeaderboardDirections
import app.challenges.navigation.ChallengeDetailsToTeamDetailDirections
import app.challenges.navigation.ChallengeDetailsToUserDetailDirections
import app.challenges.navigation.ChallengeDialogClickListener
import app.challenges.navigation.LogChallengeEventUseCase
import app.challenges3.ChallengeShareHelper
import app.challenges3.SyncUrls
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.googlefit.GoogleFitNutritionSync
import app.challenges.ChallengeCatalog
import app.challenges.list.ActionSelectedListener as ChallengeRowListener
import app.challenges.list.ActionRowAdapter as RowAdapter
import app.analytics.UserAnalyticsTracker
import app.analytics.FoodHelpers.isCurrentDestination
import util.viewBinding
import app.challenges.navigation.ActionToSelectGoalFragment
import app.challenges.navigation.ChallengeDetailsClickListener
import app.challenges.navigation.challengeActions
import app.challenges.navigation.showDetails
import app.webview.ChallengeListener
import app.webview.ConnectListener
import com.zenmetec.challenges.data.ChallengeTeammate
import kotlin.reflect.KProperty

/**
 * Registered as the listener of the RowAdapter created in onViewCreated.
 */
class ChallengeDetailsFragment :
    InjectableFragment(R.layout.fragment_challenge_details, 16), ChallengeRowListener {

    @Inject
    lateinit var applicationUI: ChallengeShareHelper

    @Inject
    lateinit var nutritionMetricsUseCase: GoogleFitNutritionSync

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    @Inject
    lateinit var viewState: LogChallengeEventUseCase

    private val challengeViewModel: ChallengeSharedViewModel by activityViewModels()
    val googleFitViewModel: GoogleFitViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()

        // Passing null reuses the last loaded summary, so the package and sync checks run again
        // each time the user comes back, for example after installing an app elsewhere.
        updateActionList(null)
    }

    /**
     * This flag lives on the fragment instance rather than the view, so a view recreated on
     * returning from the team page does not open that page again.
     */
    private var initialTeamRequested = false

    val binding: FragmentChallengeDetailsBinding by viewBinding(FragmentChallengeDetailsBinding::bind)
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    val checkInViewModel: CheckInViewModel by activityViewModels()

    /**
     * Scoped to the challengeDetailsFragment back-stack entry, so the same instance and its
     * running collection survive view recreation.
     */
    private val detailsViewModel: ChallengeDetailsViewModel by viewModels(
        { findNavController().getBackStackEntry(R.id.challengeDetailsFragment) }, factoryProducer = { defaultViewModelProviderFactory }
    )
    val challengeDetailsViewModel: ChallengeDetailsViewModel get() = detailsViewModel
    lateinit var actionListAdapter: RowAdapter
    val googleFitDiagnosticsViewModel = viewModels<GoogleFitDiagnosticsViewModel>(
        { findNavController().getBackStackEntry(R.id.challengeDetailsFragment) }, factoryProducer = { defaultViewModelProviderFactory }
    )

    private val args: ChallengeDetailsFragmentArgs by navArgs()

    /**
     * Lazy so that navArgs is read only after the arguments are attached; id delegates to this
     * same Lazy.
     */
    @JvmField val challengeId = lazy { args.challengeId }
    private val id by challengeId
    /**
     * Reading this requires a non-null challengeType argument. The value is passed into the
     * leaderboard, team and user directions.
     */
    val challengeType: ChallengeType by lazy { args.challengeType!! }
    private val teamId: String? by lazy { args.teamId }

    /**
     * Read straight from the arguments bundle; a missing key or a missing bundle means no check-in
     * dialog.
     */
    private val checkInRequested: Boolean by lazy { arguments?.getBoolean("showSenseCheckIn") ?: false }
    @JvmField var actionList = arrayListOf<ChallengeConfigurationWarning>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (checkInRequested) {
            checkInViewModel.dialogState.value = true
        }

        checkInViewModel.completed.observe(viewLifecycleOwner, Observer {
            detailsViewModel.pollCount = 0
        })

        detailsViewModel.details.observe(viewLifecycleOwner, Observer {
            updateActionList(it)
        })

        // Local to this view, so after the view is recreated the first result again hides the
        // overlay and refills the adapter.
        var detailsShown = false
        detailsViewModel.detailsResult.observe(viewLifecycleOwner, Observer {
            val details = it.first
            // A result carrying only a Throwable leaves the action list untouched and hides the overlay.
            details?.let { loaded ->
                updateActionList(loaded)
                showDetails(loaded)

                // Only the first loaded result fills the rows. Later results leave the adapter
                // items as they are and refresh only the warning line and the details.
                if (!detailsShown) {
                    detailsShown = true
                    binding.progressView.visibility = View.INVISIBLE
                    // actionListAdapter is assigned further down in onViewCreated. This still
                    // works because LiveData delivers to viewLifecycleOwner only once that owner
                    // is started.
                    actionListAdapter.items = challengeActions(loaded.summary)
                    actionListAdapter.notifyDataSetChanged()
                }
            } ?: run { binding.progressView.visibility = View.INVISIBLE }
        })

        // A tap on the score header opens the goals of the loaded challenge.
        binding.afterView.setScoreHeaderSelectedListener(ConnectListener {
            // Null both before loading and after a result that carried only an error; in either
            // case the tap does nothing.
            val details = detailsViewModel.detailsResult.value?.first
            if (details != null && isCurrentDestination(R.id.challengeDetailsFragment, this)) {
                findNavController().navigate(ActionToSelectGoalFragment(details.summary.id))
            }
        })

        // The team row opens the team's page and a member's profile row that profile.
        binding.teamRoster.teamRosterListener = object : ChallengeListener {
            override fun onChallengeSelected(details: ChallengeDetails) {
                // Without a team summary the tap does nothing.
                val team = details.teamSummary ?: return
                navigateToTeamRoster(team.id, details.summary.id, details.summary.name, team.imageUrl)
            }
            // Uses this screen's challenge id, not one taken from the profile.
            override fun onProfileSelected(profile: UserProfile) = navigateToUserProfile(profile, id)
            override fun onTeammateSelected(teammate: ChallengeTeammate) {}
            override fun onRetry() {}
            override fun onDismiss() {}
        }

        detailsViewModel.events.observe(
            viewLifecycleOwner, Observer {
                // Other event types are ignored here.
                if (it is UpdateEvent) {
                    updateActionList(null)
                }
            }
        )

        actionListAdapter = RowAdapter(this)

        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.adapter = actionListAdapter

        // The warning line acts on the first configuration warning.
        binding.progressDescription.setOnClickListener(ChallengeDetailsClickListener(this, 0))

        // Stays visible until the first detailsResult arrives, whether it is loaded or failed.
        binding.progressView.visibility = View.VISIBLE

        // Reset polling and load the challenge in the view model's scope
        val model = detailsViewModel
        // Copied into locals so the coroutine captures the view model and the id rather than the
        // fragment.
        val challengeId = id
        model.pollCount = 0L
        // Launched in the view model's scope, so the collection outlives this view and ends only
        // when the view model is cleared.
        model.viewModelScope.launch {
            model.loadChallengeDetails(challengeId)
        }

        // A teamId argument opens that team's page once per fragment instance, with an empty name
        // and no image. navigateToTeamRoster still applies its destination check.
        if (!teamId.isNullOrBlank() && !initialTeamRequested) {
            initialTeamRequested = true
            navigateToTeamRoster(teamId!!, id, "", null)
        }

        UserAnalyticsTracker.trackEvent("Challenge Detail")
    }

    override fun openChallengeSettings() {
        if (isCurrentDestination(R.id.challengeDetailsFragment, this)) {
            // Before details load, or after a result that carried only an error, the action is
            // ignored.
            detailsViewModel.detailsResult.value?.first?.let { details ->
                val action =
                    ChallengeDetailsToLeaderboardDirections(
                        details.summary.id,
                        challengeType,
                        true,
                        false
                    )
                findNavController().navigate(action)
            }
        }
    }

    override fun openHelpSupport() {
        UserAnalyticsTracker.trackEvent("Help Support From Challenge Details")
        val helpBaseUrl = SyncUrls.defaultUrl
        // Uses this challenge type's catalog entry name as the link, and falls back to a fixed
        // help article when the type has no entry.
        val defaultUrl = (ChallengeCatalog.challenges[challengeType]?.name
            ?: "https://help.example/article/445-getting-started-faq")

        val webpage: Uri = Uri.parse(defaultUrl)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        val context = requireContext()
        // resolveActivity returns null when no installed app can open the link. The dialog then
        // passes the link to DialogClickListener instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            val alertDialog = MaterialAlertDialogBuilder(this.requireContext()).apply {
                setTitle(R.string.no_device_browser_alert_title)
                setMessage(R.string.no_device_browser_alert_content)
                setPositiveButton(
                    android.R.string.copyUrl,
                    DialogClickListener(context, this@ChallengeDetailsFragment, defaultUrl)
                )
                setNegativeButton(
                    android.R.string.cancel
                ) { dialog, _ -> dialog.dismiss() }
            }
            alertDialog.show()
        }
    }

    override fun navigateToTeamRoster(
        teamId: String,
        challengeId: String,
        challengeName: String,
        challengeUrl: String?
    ) {
        // Calls made while isCurrentDestination is false are dropped without navigating.
        if (isCurrentDestination(R.id.challengeDetailsFragment, this)) {
            val action = ChallengeDetailsToTeamDetailDirections(
                teamId,
                challengeType,
                challengeId,
                challengeName,
                false,
                challengeUrl
            )
            findNavController().navigate(action)
        }
    }

    override fun navigateToUserProfile(profile: UserProfile, challengeId: String) {
        if (isCurrentDestination(R.id.challengeDetailsFragment, this)) {

            val action = ChallengeDetailsToUserDetailDirections(
                profile,
                challengeId,
                challengeType
            )
            findNavController().navigate(action)
        }
    }

    /**
     * Rebuilds the warnings from scratch on each call and shows only the first one. Example: a
     * TotalWellness challenge with Fit installed, the food-tracker package missing and nutrition
     * not syncing gives two warnings, so the line shows the install-food-tracker text.
     */
    private fun updateActionList(details: ChallengeDetails?) {
        val actions = arrayListOf<ChallengeConfigurationWarning>()

        if (!ChallengeShareHelper.isPackageInstalled(requireContext(), "com.google.android.apps.fitness")) {
            actions.add(
                ChallengeConfigurationWarning(
                    "fit-not-installed",
                    getString(R.string.action_install_fit)
                )
            )
        }

        // A null argument, as from onResume or an UpdateEvent, falls back to the last loaded
        // summary. With neither available, only the Fit check applies.
        val summary = details?.summary ?: detailsViewModel.detailsResult.value?.first?.summary

        summary?.let {
            when {
                it.type == ChallengeType.TotalWellness &&
                        !ChallengeShareHelper.isPackageInstalled(requireContext(), "com.zenmetec.loseit") ->
                    actions.add(
                        ChallengeConfigurationWarning(
                            "foodtracker-not-installed",
                            getString(R.string.action_install_foodtracker)
                        )
                    )
            }

            when {
                it.type == ChallengeType.TotalWellness &&
                        !nutritionMetricsUseCase.isSyncing ->
                    actions.add(
                        ChallengeConfigurationWarning(
                            "foodtracker-not-logging",
                            getString(R.string.action_log_foodtracker)
                        )
                    )
            }
        }

        // Replaced rather than appended so that stale warnings disappear. The click listener on
        // the warning line is built with index 0, the entry whose text is shown.
        actionList = actions

        if (actionList.isEmpty()) {
            binding.progressDescription.visibility = View.GONE
        } else {
            binding.progressDescription.visibility = View.VISIBLE
            binding.progressDescription.text = actionList[0].text
        }
    }

    /**
     * The cancel button has no listener, so it only closes the dialog; confirming hands the choice
     * to ChallengeDialogClickListener with 1.
     */
    fun showConfirmationDialog() {
        val alertDialog = MaterialAlertDialogBuilder(this.requireContext()).apply {
            setTitle(getString(R.string.leave_challenge))
            setMessage(getString(R.string.confirm_leave_challenge))
            setPositiveButton(
                R.string.confirm_leave_challenge_action,
                ChallengeDialogClickListener(this@ChallengeDetailsFragment, 1)
            )
            setNegativeButton(R.string.cancel, null)
        }
        alertDialog.show()
    }

    companion object { @JvmField val kProperties = arrayOf<KProperty<*>>() }
}
