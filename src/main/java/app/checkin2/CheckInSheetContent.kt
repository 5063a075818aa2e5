package app.checkin2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.levels.PrimaryLevelScale
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.MindfulMetric
import com.zenmetec.challenges.data.user_metric_input.CallaRo
import com.zenmetec.challenges.ui.check_in.CheckInViewModel

/**
 * The check-in sheet's body in Kotlin: the decompiled Java (CheckInScreenContent and its lambdas)
 * calls Compose functions whose JVM names Java can't write (see README). One question at a time:
 * its levels record the answer (the view model then steps on), previous/next move between
 * questions, and submit saves and uploads the inputs. The instructions show first while loading.
 */
@Composable
fun CheckInSheetContent(
    scrollState: ScrollState,
    status: CheckInUIState,
    dialog: Boolean?,
    viewModel: CheckInViewModel,
    loading: Boolean?,
    progress: Float?,
    submitting: Boolean?,
    inputs: List<CallaRo>?,
    currentIndex: Int?,
) {
    val context = LocalContext.current
    Column(Modifier.verticalScroll(scrollState).padding(16.dp).fillMaxWidth()) {
        LinearProgressIndicator(progress ?: 0f, Modifier.fillMaxWidth())
        // While loading (the type's first-time flag unset), the instructions come first: continue
        // goes on to the questions, "don't show again" stores the flag as well.
        if (loading == true) {
            val info = status.checkInInstructionsDataModel
            val actions = status.checkInInstructionsUIModel
            Text(stringResource(info.instructionsTitleRes), Modifier.padding(vertical = 12.dp))
            Text(stringResource(info.instructionsRes))
            info.instructionsLinkTitleRes?.let { TextButton({ actions.instructionsLinkClicked.invoke() }) { Text(stringResource(it)) } }
            Button({ actions.continueButtonClicked.invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.check_in_continue)) }
            TextButton({ actions.dontShowAgainClicked.invoke() }) { Text(stringResource(R.string.check_in_dont_show_again)) }
        }
        val input = inputs?.getOrNull(currentIndex ?: 0)
        if (input != null && loading != true) {
            Text(stringResource(questionOf(input.type)), Modifier.padding(vertical = 12.dp))
            for (level in PrimaryLevelScale.values()) {
                val label = stringResource(labelOf(level))
                // The stored value marks the answer given; the others stay outlined.
                if (input.value == level.value) {
                    Button({ viewModel.recordCheckInLevel(level, input.type) }, Modifier.fillMaxWidth()) { Text(label) }
                } else {
                    OutlinedButton({ viewModel.recordCheckInLevel(level, input.type) }, Modifier.fillMaxWidth()) { Text(label) }
                }
            }
            Row {
                TextButton({ viewModel.moveToPrevious(input.type) }) { Text(stringResource(R.string.check_in_previous)) }
                TextButton({ viewModel.moveToNext(input.type) }) { Text(stringResource(R.string.check_in_next)) }
            }
        }
        Button({ viewModel.submitCheckIn(context, status.checkInType) }, Modifier.fillMaxWidth(), enabled = submitting != true) {
            Text(stringResource(R.string.check_in_submit))
        }
    }
}

private fun questionOf(metric: MindfulMetric): Int = when (metric) {
    MindfulMetric.SenseValue -> R.string.sense_sign
    MindfulMetric.SavorValue -> R.string.savor_sign
    else -> R.string.how_much_feel_satisfied_prompt
}

private fun labelOf(level: PrimaryLevelScale): Int = when (level) {
    PrimaryLevelScale.None -> R.string.check_in_level_none
    PrimaryLevelScale.Somewhat -> R.string.check_in_level_somewhat
    PrimaryLevelScale.Lot -> R.string.check_in_level_lot
}
