/*
 * Restarts Google Fit setup once the user leaves a challenge. It hands startFit the remaining
 * active challenge types, fetched with true unlike the query paths, plus the view model's
 * callback.
 */
package app.googlefit

import timber.log.Timber
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import kotlinx.coroutines.CoroutineScope

class SetupAfterLeaveCoroutine(
    private val viewModel: GoogleFitViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val challengeTypes = viewModel.fetchCachedChallengesUseCase.fetchActiveChallengeTypes(true)
        Timber.d("<GoogleFit>: Setting up Google Fit after user left a challenge.")
        viewModel.googleFitManager.startFit(challengeTypes, viewModel.googleFitCallback)
    }
}
