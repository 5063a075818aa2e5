/*
 * Drives a challenge's onboarding as an in-memory list of steps. buildSteps works out which steps
 * the user still needs and stores them with a splash step first. next and previous then move an
 * index through that list, and navigateToStep turns each step into a navigation action. stepIndex,
 * steps, currentChallenge and isActive are shared state: buildSteps sets them, and finish, an
 * empty build and clearCache reset them. A NavController must be supplied through setNavController
 * before any navigation call, and steps entered with next are recorded as seen in the repository
 * that buildSteps queries.
 */
package app.challenge.onboarding

import android.content.Context
import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.analytics.UserAnalyticsTracker
import app.challenges.di.InstructionsDestination
import app.checkin2.CheckInReminderScheduler
import app.challenges3.ChallengeShareHelper
import app.googlefit.GoogleFitManager
import timber.log.Timber
import app.challenges.steps.OnboardingRepository
import app.callaRo.ChallengeStepsDao
import app.cache.CacheListener
import app.cache.CacheManager
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingInstructionsData
import app.challenges.integration.IntegratedSystemsRepository
import com.zenmetec.challenges.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class OnboardingFlow(
    cacheManager: CacheManager,
    private val challengeOnboardingStepsSeenDao: ChallengeStepsDao,
    private val logOnboardingEventUseCase: OnboardingStepTracker,
    private val onboardingRepository: OnboardingRepository,
    private val applicationUI: ChallengeShareHelper,
    private val integratedSystemsRepository: IntegratedSystemsRepository,
    private val googleFitManager: GoogleFitManager,
    private val checkInReminderManager: CheckInReminderScheduler,
    private val applicationScope: CoroutineScope,
) : CacheListener {
    /**
     * Set only by setNavController; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    val stepIcons = listOf(
            R.id.challengeOnboardingV3,
            R.id.onboardingJoinTeam,
            R.id.onboardingConnectGoogleFit,
            R.id.onboardingVerifyLoseItSyncing,
            R.id.onboardingLoseItRequired,
            R.id.onboardingFruitAndVeg,
            R.id.onboardingActivityPoints,
            R.id.onboardingChooseStepsDataSource,
            R.id.onboardingHome,
            R.id.benchBuilder,
            R.id.onboardingInstructions)

    /**
     * Resets the flow to the same idle state that finish leaves, without navigating, and clears
     * the seen-step rows in the DAO. The delete is launched on applicationScope, so this suspend
     * function can return before the rows are gone.
     */
    override suspend fun clearCache() {
        stepIndex = 0
        steps = emptyList()
        currentChallenge = null
        isActive = false

        applicationScope.launch {
            challengeOnboardingStepsSeenDao.deleteAll()
        }
    }

    /**
     * Position in steps of the step on screen; 0 is the splash once a flow is built. next and
     * previous change it without clamping and map positions past either end to ExitOnboarding or
     * Home.
     */
    private var stepIndex = 0


    /**
     * Steps of the active flow, with OnboardingSplash first; empty while no flow is active.
     */
    private var steps = emptyList<OnboardingStep>()
    /**
     * Challenge being onboarded; while it is null, step events are neither logged nor marked seen.
     */
    var currentChallenge: ChallengeSummary? = null
    var isActive: Boolean = false
        private set

    init {
        // Registers with the cache manager so that clearCache can reset this flow.
        cacheManager.addListener(this)
    }

    /**
     * Adds the onboarding steps for MindfulEatWell challenges whose daily check-in step has not been seen.
     */
    suspend fun addMindfulEatWellSteps(
        challengeSummary: ChallengeSummary,
        steps: ArrayList<OnboardingStep>
    ): MutableList<OnboardingStep> {
        // Other challenge types get the list back unchanged.
        if (challengeSummary.type != ChallengeType.MindfulEatWell) {
            return steps
        }

        // Only the last step of the block, the daily check-in, is looked up. Once it is recorded,
        // none of the five steps is added, even if earlier ones were never recorded.
        val hasCheckedIn = onboardingRepository.hasCheckedIn(
            challengeSummary,
            OnboardingStep.MindfulEatWellCheckInDaily
        )

        if (hasCheckedIn) {
            return steps
        }

        val additionalSteps = listOf(
            OnboardingStep.MindfulEatWellEatMindfully,
            OnboardingStep.MindfulEatWellTrackFruit,
            OnboardingStep.MindfulEatWellTrackVeggies,
            OnboardingStep.MindfulEatWellEarnActivityPoints,
            OnboardingStep.MindfulEatWellCheckInDaily
        )

        // Mutates the caller's list and returns that same list; buildSteps keeps adding to its own
        // list after this call.
        steps.addAll(additionalSteps)

        return steps
    }



    /**
     * Adds onboarding steps related to mindfulness challenges.
     */
    suspend fun addMindfulnessSteps(
        challengeSummary: ChallengeSummary,
        steps: MutableList<OnboardingStep>
    ): MutableList<OnboardingStep> {
        if (challengeSummary.type != ChallengeType.Mindfulness) {
            return steps
        }

        // As above, only the last step added here, journaling, decides whether all four steps are
        // added.
        val hasCheckedIn = onboardingRepository.hasCheckedIn(
            challengeSummary,
            OnboardingStep.MindfulnessJournaling
        )

        if (hasCheckedIn) {
            return steps
        }

        val additionalSteps = listOf(
            OnboardingStep.MindfulnessCheckInDaily,
            OnboardingStep.MindfulnessEmotions,
            OnboardingStep.MindfulnessGuidedImagery,
            OnboardingStep.MindfulnessJournaling
        )

        steps.addAll(additionalSteps)

        return steps
    }

    /**
     * Exit the onboarding flow.
     * @param navigationTarget The destination to pop back to; if null, goes back to BenchBuilder or TotalWellness.
     */
    fun finish(@IdRes navigationTarget: Int? = null) {
        // Read before the reset below clears currentChallenge; it is an empty id when no challenge
        // is set.
        val challengeId = currentChallenge?.id.orEmpty()
        currentChallenge?.let {
            if (it.type == ChallengeType.MindfulEatWell) {
                // The reminder call runs in its own coroutine with the captured challenge, so
                // clearing the state below does not affect it.
                applicationScope.launch { checkInReminderManager.rescheduleReminder(false, it.type) }
            }
        }

        stepIndex = 0
        steps = emptyList()
        currentChallenge = null
        isActive = false
        // With inclusive false the target itself stays as the visible destination.
        if (navigationTarget != null) {
            getNavController().popBackStack(navigationTarget, inclusive = false)
        } else {
            try {
                // Navigating to benchBuilder first puts it on the back stack with the challenge id
                // argument, so the pop that follows has somewhere to stop. NavController.navigate
                // throws IllegalArgumentException when the destination cannot be reached from the
                // current graph, and that moves on to the totalWellness fallback.
                navController.navigate(R.id.benchBuilder, androidx.core.os.bundleOf("challenge_id" to challengeId))
                navController.popBackStack(R.id.benchBuilder, inclusive = false)
            } catch (e: IllegalArgumentException) {
                try {
                    navController.navigate(R.id.totalWellness)
                    navController.popBackStack(R.id.totalWellness, inclusive = false)
                } catch (e: IllegalArgumentException) {
                    // If neither destination can be reached, the flow is still reset; only a debug
                    // log records the destination that navigation stayed on.
                    Timber.d(
                        "Unable to pop back stack when exiting onboarding.\n" +
                            "Current destination: ${getNavController().currentDestination?.route ?: "null"}"
                    )
                }
            }
        }
    }

    /**
     * Builds the onboarding steps for a challenge and starts the onboarding flow if there are any.
     * @param challengeSummary The challenge summary for which the onboarding flow is being started.
     * @param onlyCheckIsOnboarding If true, the join team step is not added.
     * @param checkForCompletionOnly If true, only checks whether any onboarding step is still pending,
     * without starting the flow.
     * @return Returns true if there are onboarding steps, false otherwise.
     */
    suspend fun buildSteps(
        context: Context,
        challengeSummary: ChallengeSummary,
        onlyCheckIsOnboarding: Boolean = false,
        checkForCompletionOnly: Boolean = false,
    ): Boolean {
        // Built locally and stored in this.steps only once complete, so a completion-only check
        // never touches the flow's state.
        val steps = ArrayList<OnboardingStep>()

        // The list starts empty, so a non-empty result means steps for the challenge's program are
        // pending.
        addMindfulEatWellSteps(challengeSummary, steps)?.let {
            if (checkForCompletionOnly && it.isNotEmpty()) {
                return true
            }
        }

        addMindfulnessSteps(challengeSummary, steps)?.let {
            if (checkForCompletionOnly && it.isNotEmpty()) {
                return true
            }
        }

        // onlyCheckIsOnboarding leaves out team joining, both from the list and from the
        // completion-only answer.
        if (challengeSummary.isTeamBased && !onlyCheckIsOnboarding) {
            if (checkForCompletionOnly) {
                return true
            }
            steps.add(OnboardingStep.JoinTeam)
        }

        val requiresHealthTrackerConnect = challengeSummary.type == ChallengeType.TotalWellness ||
            challengeSummary.type == ChallengeType.Move ||
            challengeSummary.type == ChallengeType.MindfulEatWell

        // Stays false unless the emitted Result is a success holding true; a failure counts as no
        // data source.
        var hasFitPermission: Boolean = false
        if (requiresHealthTrackerConnect) {
            fitPermissionCheck().firstOrNull()?.onSuccess {
                hasFitPermission = it
            }
        }

        val isConnectedToStepDataSource = (requiresHealthTrackerConnect && hasFitPermission)

        // TotalWellness needs Google Fit itself. Once Fit is ready, it falls through to the same
        // data-source check as Move and MindfulEatWell, so at most one of the two connection steps
        // is added. Example: a Move challenge with no connected data source gets
        // ChooseStepsDataSource, and a Mindfulness challenge gets neither step.
        if (challengeSummary.type == ChallengeType.TotalWellness && !googleFitManager.isFitReady()) {
            if (checkForCompletionOnly) {
                return true
            }
            steps.add(OnboardingStep.ConnectGoogleFit)
        }
        else if (requiresHealthTrackerConnect && !isConnectedToStepDataSource) {
            if (checkForCompletionOnly) {
                return true
            }
            steps.add(OnboardingStep.ChooseStepsDataSource)
        }

        // In completion-only mode each check returns true at the first pending step, so the order
        // of these blocks changes which check stops the scan but not the answer.
        if (challengeSummary.type == ChallengeType.TotalWellness) {
            val completedExplain = onboardingRepository.hasCheckedIn(
                challengeSummary, OnboardingStep.ExplainActivityPoints
            )
            if (!completedExplain) {
                if (checkForCompletionOnly) {
                    return true
                }
                steps.add(OnboardingStep.ExplainActivityPoints)
            }
        }

        // TotalWellness also uses LoseIt to verify steps from GoogleFit.
        if (challengeSummary.type == ChallengeType.TotalWellness) {
            val completedExplain = onboardingRepository.hasCheckedIn(
                challengeSummary, OnboardingStep.ExplainFruitAndVegetablePoints
            )
            if (!completedExplain) {
                if (checkForCompletionOnly) {
                    return true
                }
                steps.add(OnboardingStep.ExplainFruitAndVegetablePoints)
            }

            // Without the app installed, both the install step and the verify step are added,
            // whether or not verify was recorded earlier. With the app installed, verify is added
            // only if it is not yet recorded.
            if (!ChallengeShareHelper.isPackageInstalled(context, "com.zenmetec.loseit")) {
                if (checkForCompletionOnly) {
                    return true
                }
                steps.add(OnboardingStep.LoseItRequired)
                steps.add(OnboardingStep.VerifyGoogleFitInLoseIt)
            } else {
                val completedVerify = onboardingRepository.hasCheckedIn(
                    challengeSummary, OnboardingStep.VerifyGoogleFitInLoseIt
                )
                if (!completedVerify) {
                    if (checkForCompletionOnly) {
                        return true
                    }
                    steps.add(OnboardingStep.VerifyGoogleFitInLoseIt)
                }
            }
        }

        // Reached only when nothing is pending, since every pending step above already returned
        // true in this mode.
        if (checkForCompletionOnly) {
            return false
        }

        // An empty result also clears any flow left over from an earlier build.
        if (steps.isEmpty()) {
            stepIndex = 0
            this.steps = emptyList()
            currentChallenge = null
            isActive = false
            return false
        }

        // Make sure the splash is always first step.
        steps.add(0, OnboardingStep.OnboardingSplash)

        // Example: a TotalWellness challenge that is not team based, with Fit ready, a data source
        // connected, the app installed and nothing recorded, gives Splash, ExplainActivityPoints,
        // ExplainFruitAndVegetablePoints and VerifyGoogleFitInLoseIt, with stepIndex 0 on the
        // splash.
        isActive = true
        currentChallenge = challengeSummary
        stepIndex = 0
        this.steps = steps

        // The event's step names include the splash.
        UserAnalyticsTracker.trackEventWithAttributes(
            "Challenge Onboarding Initiated",
            mapOf(
                "challenge-id" to challengeSummary.id,
                "challenge-onboarding-steps" to steps.map { it.name },
            )
        )

        return true
    }

    // Emits whether a steps data source is already connected.
    private fun fitPermissionCheck(): Flow<Result<Boolean>> = flow {
        // The repository's Result is passed on as is, so buildSteps decides how a failure is
        // treated.
        emit(integratedSystemsRepository.isStepsDataSourceConnected())
    }

    /**
     * Every call logs the step for the current challenge before acting, including Home and
     * ExitOnboarding, which each log a second event afterwards.
     */
    fun navigateToStep(step: OnboardingStep, moveupwards: Boolean) {
        // If the step has an action, use that, otherwise navigate to the target step.
        currentChallenge?.id?.let {
            logOnboardingEventUseCase.trackOnboardingStep(
                "Challenge Onboarding Step",
                it,
                step,
            )
        }
        // Home is logged both as a step and as a cancellation, then the flow ends on
        // home.
        if (step == OnboardingStep.Home) {
            // Logged before finish, because finish clears currentChallenge and the id would then
            // be null.
            currentChallenge?.id?.let {
                logOnboardingEventUseCase.trackOnboardingStep(
                    "Challenge Onboarding Cancelled",
                    it,
                    step
                )
            }
            finish(R.id.homeFragment)
            return
        }

        if (step == OnboardingStep.OnboardingSplash) {
            // The splash is the flow's first destination, so popping to it non-inclusively drops
            // every onboarding screen above it.
            getNavController().popBackStack(R.id.challengeOnboardingV3, inclusive = false)
            return
        }

        // iconRes is used as a navigation destination id here, not as an image.
        val drawable = step.iconRes
        // All instruction steps share the instructions destination.
        if (drawable == R.id.onboardingInstructions) {
            // Only these eight steps have instruction content; any other step whose iconRes is the
            // instructions destination throws IllegalStateException.
            val instructionsData = when (step) {
                OnboardingStep.MindfulEatWellEatMindfully -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mew_eat_mindfully_header,
                        R.drawable.onboarding_mew_eat_mindfully_image,
                        R.string.onboarding_mew_eat_mindfully_image_description,
                        R.string.onboarding_mew_eat_mindfully_instruction_title,
                        R.string.onboarding_mew_eat_mindfully_instructions
                    )
                }
                OnboardingStep.MindfulEatWellTrackFruit -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mew_track_fruit_header,
                        R.drawable.onboarding_mew_track_fruit_image,
                        R.string.onboarding_mew_track_fruit_image_description,
                        R.string.onboarding_mew_track_fruit_instruction_title,
                        R.string.onboarding_mew_track_fruit_instructions
                    )
                }
                OnboardingStep.MindfulEatWellTrackVeggies -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mew_track_veggies_header,
                        R.drawable.onboarding_mew_track_veggies_image,
                        R.string.onboarding_mew_track_veggies_image_description,
                        R.string.onboarding_mew_track_veggies_instruction_title,
                        R.string.onboarding_mew_track_veggies_instructions
                    )
                }
                OnboardingStep.MindfulEatWellEarnActivityPoints -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mew_activity_points_header,
                        R.drawable.onboarding_mew_activity_points_image,
                        R.string.onboarding_mew_activity_points_image_description,
                        R.string.onboarding_mew_activity_points_instruction_title,
                        R.string.onboarding_mew_activity_points_instructions
                    )
                }
                OnboardingStep.MindfulEatWellCheckInDaily -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mew_check_in_daily_header,
                        R.drawable.onboarding_mew_check_in_daily_image,
                        R.string.onboarding_mew_check_in_daily_image_description,
                        R.string.onboarding_mew_check_in_daily_instruction_title,
                        R.string.onboarding_mew_check_in_daily_instructions
                    )
                }
                // The mindfulness entries also pass bullet points, a note or null, a button label
                // and a flag, while the MindfulEatWell entries leave those arguments to the
                // constructor defaults.
                OnboardingStep.MindfulnessCheckInDaily -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mindfulness_check_in_daily_header,
                        R.drawable.onboarding_mindfulness_check_in_daily_image,
                        R.string.onboarding_mindfulness_check_in_daily_image_description,
                        R.string.onboarding_mindfulness_check_in_daily_instruction_title,
                        R.string.onboarding_mindfulness_check_in_daily_instructions,
                        R.string.onboarding_mindfulness_check_in_daily_bullet_points,
                        R.string.onboarding_mindfulness_check_in_daily_note,
                        R.string.action_continue,
                        false
                    )
                }
                OnboardingStep.MindfulnessEmotions -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mindfulness_emotions_header,
                        R.drawable.onboarding_mindfulness_emotions_image,
                        R.string.onboarding_mindfulness_emotions_image_description,
                        R.string.onboarding_mindfulness_emotions_instruction_title,
                        R.string.onboarding_mindfulness_emotions_instructions,
                        R.string.onboarding_mindfulness_emotions_bullet_points,
                        null,
                        R.string.action_continue,
                        false
                    )
                }
                OnboardingStep.MindfulnessGuidedImagery -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mindfulness_guided_imagery_header,
                        R.drawable.onboarding_mindfulness_guided_imagery_image,
                        R.string.onboarding_mindfulness_guided_imagery_image_description,
                        R.string.onboarding_mindfulness_guided_imagery_instruction_title,
                        R.string.onboarding_mindfulness_guided_imagery_instructions,
                        R.string.onboarding_mindfulness_guided_imagery_bullet_points,
                        null,
                        R.string.action_continue,
                        false
                    )
                }
                OnboardingStep.MindfulnessJournaling -> {
                    OnboardingInstructionsData(
                        R.string.onboarding_mindfulness_journaling_header,
                        R.drawable.onboarding_mindfulness_journaling_image,
                        R.string.onboarding_mindfulness_journaling_image_description,
                        R.string.onboarding_mindfulness_journaling_instruction_title,
                        R.string.onboarding_mindfulness_journaling_instructions,
                        R.string.onboarding_mindfulness_journaling_bullet_points,
                        null,
                        R.string.action_continue,
                        false
                    )
                }
                else -> throw IllegalStateException(
                    "Attempted to navigate to an instruction step that is unsupported: $step"
                )
            }

            val action = InstructionsDestination(instructionsData)
            getNavController().navigate(action)
            return
        }

        if (step == OnboardingStep.ExitOnboarding) {
            // Same order as for Home: log, then finish with no target, which heads to benchBuilder
            // or totalWellness.
            currentChallenge?.id?.let {
                logOnboardingEventUseCase.trackOnboardingStep(
                    "Challenge Onboarding Completed",
                    it,
                    step
                )
            }
            finish()
            return
        }

        // moveupwards comes from previous. JoinTeam pops back to its existing screen; every other
        // step navigates up one level.
        if (moveupwards) {
            when (step) {
                OnboardingStep.JoinTeam -> {
                    getNavController().popBackStack(R.id.onboardingJoinTeam, inclusive = false)
                }
                else -> getNavController().navigateUp()
            }
        } else {
            // Forward moves push the step's destination with no arguments or options, so each step
            // adds one back-stack entry.
            getNavController().navigate(drawable, null, null)
        }
    }

    fun next() {
        // Example: with four steps and stepIndex 3, the index becomes 4 and ExitOnboarding is
        // shown.
        stepIndex++
        val step = if (stepIndex >= steps.size) {
            OnboardingStep.ExitOnboarding
        } else {
            steps[stepIndex]
        }

        // The step being entered is marked seen, not the one being left. The lambda captures the
        // challenge, so the launched write still has it after navigateToStep runs finish and
        // clears the property.
        currentChallenge?.let { currentChallenge ->
            applicationScope.launch {
                onboardingRepository.markStepSeen(currentChallenge, step)
            }
        }
        navigateToStep(step, false)
    }

    fun previous() {
        // Example: from the splash at 0 the index becomes -1, which maps to Home and ends the
        // flow. Backward moves are not marked seen.
        stepIndex--
        val step = if (stepIndex < 0) {
            OnboardingStep.Home
        } else {
            steps[stepIndex]
        }
        navigateToStep(step, true)
    }

    /**
     * Must be called before any method here that navigates.
     */
    fun setNavController(controller: NavController) {
        this.navController = controller
    }

    fun getNavController(): NavController = navController
}
