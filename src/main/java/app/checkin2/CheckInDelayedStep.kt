package app.checkin2

import com.zenmetec.challenges.data.user_metric_input.CallaRo
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import kotlinx.coroutines.delay

/**
 * Waits 750 ms. If [nextIndex] is still inside [inputList], it becomes the
 * current index. Otherwise the check-in is finished.
 */
internal suspend fun checkInDelayedStep(
    nextIndex: Int,
    inputList: MutableList<CallaRo>,
    viewModel: CheckInViewModel,
) {
    // This waits before the index changes, so the current step stays on screen for 750 ms before
    // the next one shows.
    delay(750L)
    // An index equal to the list size means every input has been shown, so the check-in finishes.
    if (nextIndex < inputList.size) {
        viewModel.currentIndexState.value = nextIndex
    } else {
        viewModel.finishCheckIn()
    }
}
