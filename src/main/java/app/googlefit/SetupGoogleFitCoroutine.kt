/*
 * Starts Google Fit with the active challenge types, fetched with true, and the view model's
 * callback; it matches the leave-challenge setup except for the log line.
 */
package app.googlefit

import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import kotlinx.coroutines.CoroutineScope

class SetupGoogleFitCoroutine(
    private val viewModel: GoogleFitViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val challengeTypes = viewModel.fetchCachedChallengesUseCase.fetchActiveChallengeTypes(true)
        viewModel.googleFitManager.startFit(challengeTypes, viewModel.googleFitCallback)
    }
}
