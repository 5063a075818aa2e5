/*
 * Launches a full query run through the shared query manager and discards its Boolean result, so
 * skips and failures look alike here.
 */
package app.googlefit

import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import kotlinx.coroutines.CoroutineScope

class StartQueriesCoroutine(
    private val viewModel: GoogleFitViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.googleFitQueryManager.runQueries(scope)
    }
}
