package app.checkin2

import com.zenmetec.challenges.ui.check_in.CheckInViewModel

/**
 * Sends every pending input to the metric input repository. It then clears
 * the pending inputs and resets the save-in-progress flag.
 */
internal suspend fun checkInMetricSaver(
    viewModel: CheckInViewModel,
) {
    viewModel.pendingInputs.values.forEach { input ->
        viewModel.callaRoRepository.updateInput(input)
    }
    // If updateInput throws partway, this line and the next never run, so pending inputs stay and
    // saveInProgress stays set.
    viewModel.pendingInputs.clear()
    viewModel.saveInProgress.set(false)
}
