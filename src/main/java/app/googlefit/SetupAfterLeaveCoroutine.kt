package app.googlefit

import U9.d_2
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import kotlinx.coroutines.CoroutineScope

class SetupAfterLeaveCoroutine(
    private val viewModel: GoogleFitViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fetches with true, unlike the query paths, then restarts Fit for whatever challenge types
     * are still active.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val challengeTypes = viewModel.fetchCachedChallengesUseCase.fetchActiveChallengeTypes(true)
        d_2.a.a("<GoogleFit>: Setting up Google Fit after user left a challenge.")
        viewModel.googleFitManager.startFit(challengeTypes, viewModel.googleFitCallback)
    }
}
