/*
 * Awaits the Fit account while errorState is true, briefly puts the result in stepsState, then
 * leaves stepsState null and errorState false once the await returns.
 */
package app.googlefit

import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import kotlinx.coroutines.CoroutineScope

class ChallengeLoadCoroutine(
    private val viewModel: GoogleFitViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorState.value = true
        viewModel.stepsState.value = viewModel.googleFitManager.awaitFitAccount() as Boolean?
        viewModel.stepsState.value = null
        viewModel.errorState.value = false
    }
}
