/*
 * Collects the fields of a new challenge, hands creation to CreateChallengeHandler and reacts to
 * the outcome. Dates live in CreateChallengeViewModel, and each date picker writes there before
 * refreshing its label. The view model's pendingRequests counter and messages list decide which
 * create buttons are enabled. Its uiEvents stream decides whether to move to confirmation or show
 * an error. The banner comes from a camera preview, and logCreateChallengeResult reports the form
 * contents plus success or failure to ChallengeEventLogger.
 */
package com.zenmetec.challenges.ui.create_challenge

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.fragment.providers.InjectableFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import analytics.CreateChallengeResult
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.zenmetec.challenges.data.model.ChallengeCompetitionType
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.databinding.FragmentCreateChallengeBinding
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import app.analytics.UserAnalyticsTracker
import app.analytics.FoodHelpers
import app.challenge.ui.CreateChallengeCoroutine
import dagger.hilt.android.AndroidEntryPoint
import util.viewBinding
import kotlinx.coroutines.launch
import ui.setupToolbar
import java.text.DateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.challenge.ui.ChallengeEventLogger
import app.challenge.ui.CreateChallengeHandler
import app.challenge.ui.CreateChallengeClickListener
import app.challenges.events.EventListState as CreateChallengeNavigator
import androidx.navigation.fragment.findNavController

/**
 * Fragment which creates a new Challenge.
 */
@AndroidEntryPoint
internal class CreateChallengeFragment : InjectableFragment(R.layout.fragment_create_challenge, 22) {
    companion object { @JvmField val bindingProperties = arrayOf<kotlin.reflect.KProperty<*>>() }

    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    @Inject
    lateinit var navigator: CreateChallengeNavigator

    @Inject
    lateinit var logCreateChallengeEventUseCase: ChallengeEventLogger

    /**
     * Holds the last camera preview, or null if none was taken or the capture was cancelled; the
     * analytics flag challenge-has-banner is derived from it.
     */
    @JvmField var banner: Bitmap? = null

    val binding by viewBinding(FragmentCreateChallengeBinding::bind)
    val challengeViewModel by viewModels<CreateChallengeViewModel>()
    val arenaViewModel by activityViewModels<ArenaViewModel>()
    private val googleFitViewModel by activityViewModels<GoogleFitViewModel>()

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    @JvmField val firstLoad = AtomicBoolean(true)

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started.
     * The callback receives null when the user backs out of the camera.
     */
    @JvmField val imagePicker = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) {
        banner = it
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = challengeViewModel
        // The builder runs its block when the observer becomes active. The top create button is
        // enabled only if the counter reads zero at that moment, meaning no request is pending.
        liveData { emit(model.pendingRequests.get() == 0) }
            .observe(viewLifecycleOwner) { isIdle ->
                binding.topStartCreateButton.isEnabled = isIdle
            }

        // Toolbar menu clicks go to the same handler kind the create buttons use, passing along
        // the tapped item.
        setupToolbar(menuId = R.menu.menu_cancel) { CreateChallengeHandler(this, 1).invoke(it) }

        binding.startDate.setOnClickListener {
            val current = challengeViewModel.startDate
            // DatePickerDialog months are 0-based while java.time months are 1-based. Picking
            // March arrives as month 2 and is stored as 3, and the initial month is shifted down
            // by one the other way. The chosen day is stored as midnight in the device's zone.
            DatePickerDialog(
                requireContext(),
                { _, year, month, date ->
                    challengeViewModel.startDate = ZonedDateTime.of(
                        LocalDateTime.of(year, month + 1, date, 0, 0, 0, 0),
                        ZoneId.systemDefault()
                    )
                    // Keeps the range ordered when the start moves past the end. For example, a
                    // start of 10 June with an end of 5 June moves the end to 11 June. Both labels
                    // are then refreshed because either date may have changed.
                    if (challengeViewModel.startDate > challengeViewModel.endDate) {
                        challengeViewModel.endDate = challengeViewModel.startDate.plusDays(1)
                    }
                    updateStartDateText()
                    updateEndDateText()
                },
                current.year,
                current.monthValue - 1,
                current.dayOfMonth
            ).show()
        }

        binding.endDate.setOnClickListener {
            val current = challengeViewModel.endDate
            // Uses the same month shift and midnight rounding as the start picker; only the end
            // date and its label change here.
            DatePickerDialog(
                requireContext(),
                { _, year, month, date ->
                    challengeViewModel.endDate = ZonedDateTime.of(
                        LocalDateTime.of(year, month + 1, date, 0, 0, 0, 0),
                        ZoneId.systemDefault()
                    )
                    updateEndDateText()
                },
                current.year,
                current.monthValue - 1,
                current.dayOfMonth
            ).show()
        }

        // Both buttons run the toolbar's create (CreateChallengeHandler kind 1): its checks, then its request.
        val create = view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.submit)
        binding.btnChallengeSubmit.setOnClickListener {
            CreateChallengeHandler(this, 1).invoke(create)
        }

        binding.topStartCreateButton.setOnClickListener {
            CreateChallengeHandler(this, 1).invoke(create)
        }

        // The banner takes a picture (imagePicker).
        binding.bannerImage.setOnClickListener(CreateChallengeClickListener(this, 2))

        // Any pending edit message disables the bottom submit button, and an empty list enables
        // it. Until messages gets its first value the observer is not called, so the button keeps
        // its layout state.
        challengeViewModel.messages.map { it.isNotEmpty() }
            .observe(viewLifecycleOwner) { hasMessages ->
                binding.btnChallengeSubmit.isEnabled = !hasMessages
            }

        challengeViewModel.uiEvents
            .observe(viewLifecycleOwner) {
                if (it is CreateChallengeUIEvents.NavigateToConfirmation) {
                    navigator.navigateToConfirmation(view, it)
                }
                // A failure is shown once, and the create guard takes the next tap.
                if (it is CreateChallengeUIEvents.CreateFailed) {
                    // Clearing the value first means an observer attached later, such as after the
                    // view is recreated, sees null instead of the same failure again.
                    challengeViewModel.uiEvents.value = null
                    firstLoad.set(true)
                    // The dialog shows the cause's message when the error has one, otherwise the
                    // generic unknown-error string.
                    android.app.AlertDialog.Builder(requireContext()).setTitle(R.string.error_generic_title)
                        .setMessage(it.error.cause?.message ?: getString(R.string.error_unknown)).setPositiveButton(R.string.ok, null).show()
                }
            }

        updateStartDateText()
        updateEndDateText()

        // Move is preselected each time the view is created, so logCreateChallengeResult maps it
        // to ChallengeType.Move unless the user picks another type.
        binding.challengeType.check(R.id.move_challenge)

        FoodHelpers.showKeyboard(this, binding.title)

        UserAnalyticsTracker.trackEvent("Create Challenge")
    }

    private fun createChallenge() {
        if (challengeViewModel.pendingRequests.getAndIncrement() != 0) return

        val model = challengeViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            val error = CreateChallengeCoroutine.createChallenge(model, arenaViewModel.selectedArenaId, binding.challengeType.checkedRadioButtonId,
                title = binding.title.text.toString(),
                description = binding.subTitle.text.toString(),
                startDate = model.startDate,
                endDate = model.endDate,
                competitionType = competitionType,
                banner = banner,
            )
            model.pendingRequests.set(0)
            logCreateChallengeResult(error)
        }.invokeOnCompletion { model.pendingRequests.set(0) }
    }

    fun updateStartDateText() {
        // The stored ZonedDateTime becomes an instant, then a Date, formatted as a medium-style
        // date in the default locale and zone.
        val isoStartDate = challengeViewModel.startDate.toInstant()
        val date = Date(isoStartDate.toEpochMilli())
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

        binding.startDate.text = format
    }

    /**
     * Same conversion as updateStartDateText, applied to the end date and its label.
     */
    fun updateEndDateText() {
        val isoEndDate = challengeViewModel.endDate.toInstant()
        val date = Date(isoEndDate.toEpochMilli())
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

        binding.endDate.text = format
    }

    /**
     * Resolved from the checked radio id each time it is read. If nothing is checked, or the
     * fragment has no view, the lookup matches neither button and the getter falls back to Teams.
     */
    val competitionType: ChallengeCompetitionType
        get() {
            val checkedId = binding.competitionTypeGroup.checkedRadioButtonId
            return when (view?.findViewById<RadioButton>(checkedId)) {
                binding.competitionTypeTeams -> ChallengeCompetitionType.Teams
                binding.competitionTypeIndividual -> ChallengeCompetitionType.Individual
                else -> ChallengeCompetitionType.Teams
            }
        }

    // Tracks the result of creating a challenge
    fun logCreateChallengeResult(error: Error?) {
        // The title and description are read from the fields at the moment this runs.
        val challengeName = binding.title.text.toString()
        val description = binding.subTitle.text.toString()

        // Maps the checked type radio id to a ChallengeType; any other id, including none checked,
        // becomes Unknown.
        val challengeType = when (binding.challengeType.checkedRadioButtonId) {
            R.id.calorie_challenge -> ChallengeType.MindfulEatWell
            R.id.mindfulness_challenge -> ChallengeType.Mindfulness
            R.id.move_challenge -> ChallengeType.Move
            R.id.wellness_challenge -> ChallengeType.TotalWellness
            else -> ChallengeType.Unknown
        }
        val isTeamsChallenge = competitionType == ChallengeCompetitionType.Teams

        val hasBannerImage = banner != null
        val baseFields = mapOf(
            "challenge-has-banner" to hasBannerImage,
            "result" to (error?.let { CreateChallengeResult.Failure } ?: CreateChallengeResult.Success).analyticsValue
        )
        // Both dates pass through FoodHelpers.toDaysSince2001 before they are logged.
        logCreateChallengeEventUseCase.logEventUseCase.log(
            "Create Challenge Result",
            null,
            challengeName,
            description,
            challengeType,
            isTeamsChallenge,
            FoodHelpers.toDaysSince2001(challengeViewModel.startDate),
            FoodHelpers.toDaysSince2001(challengeViewModel.endDate),
            baseFields
        )
    }
}
