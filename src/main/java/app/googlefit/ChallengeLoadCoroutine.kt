package app.googlefit

import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import kotlinx.coroutines.CoroutineScope

class ChallengeLoadCoroutine(
    private val viewModel: GoogleFitViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * errorState is true only while the step await is pending, and stepsState is left null
     * afterwards.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorState.k(true)
        viewModel.stepsState.k(viewModel.googleFitManager.awaitGoogleFitSteps())
        viewModel.stepsState.k(null)
        viewModel.errorState.k(false)
    }
}
