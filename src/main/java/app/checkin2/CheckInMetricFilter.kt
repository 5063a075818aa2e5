package app.checkin2

import androidx.lifecycle.LiveDataScope
import app.challenges.ChallengeCatalog
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.data.user_metric_input.CallaRo
import com.zenmetec.challenges.ui.check_in.CheckInViewModel
import java.util.Date

/**
 * Emits today's metric inputs whose type belongs to the metric types of
 * [type]. Emits an empty list if the challenge has no metric types, or if
 * nothing matches.
 */
internal suspend fun LiveDataScope<List<CallaRo>>.checkInMetricFilter(
    viewModel: CheckInViewModel,
    type: ChallengeType,
) {
    // Challenges without metric types emit once and never reach the repository.
    val metricTypes = ChallengeCatalog.rulesFor(type) ?: run {
        emit(emptyList())
        return
    }

    // A failed fetch gives null and ends as an empty list, the same as no matches.
    val all = viewModel.callaRoRepository.fetchInputsForDate(Date()).getOrNull()

    val matching = all?.filterTo(java.util.ArrayList()) { input ->
        metricTypes.contains(input.type)
    }
    if (matching.isNullOrEmpty()) {
        emit(emptyList())
    } else {
        emit(matching)
    }
}
