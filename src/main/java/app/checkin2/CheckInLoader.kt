package app.checkin2

import app.checkin2.CheckInType as CheckInRepository
import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.challenges3.dataStore
import com.zenmetec.challenges.data.model.MindfulMetric as UserMetricType
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Resets the check-in screen state and reads the stored flag for
 * [repository]. The flag defaults to true when unset. It then builds the
 * metric inputs, moves back to the first step and emits true.
 */
internal suspend fun LiveDataScope<Any?>.checkInLoader(
    viewModel: CheckInViewModel,
    checkInStatus: CheckInUIState,
    context: Context,
    repository: CheckInRepository,
    metricType: UserMetricType,
) {
    // Initial state: dialog closed.
    viewModel.dialogState.value = false
    viewModel.checkInStatusState.value = checkInStatus

    val key = repository.preferenceKey
    // An unset flag reads as true. first() takes one snapshot, so later flag changes do not reach
    // this screen.
    val isAlreadyCheckedIn: Boolean = context.dataStore.data
        .map { preferences -> preferences[key] ?: true }
        .first()
    viewModel.loadingState.value = isAlreadyCheckedIn
    // loadingState and submittingState always hold opposite values.
    viewModel.submittingState.value = !isAlreadyCheckedIn

    val inputs = viewModel.loadInputs(repository, metricType)
    viewModel.metricInputsState.value = inputs
    // Index and progress reset only after the inputs are replaced, so step 0 refers to the new
    // list.
    viewModel.currentIndexState.value = 0
    viewModel.progressState.value = 0f
    emit(true)
}
