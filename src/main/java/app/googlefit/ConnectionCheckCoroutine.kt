/*
 * Decides at startup whether to push a Google Fit connection, and writes that decision into the
 * view model's loading state. It reads the active challenge types, the previous granted flag and
 * Fit readiness, then sets googleFitGranted so later runs take the shortcut. When neither shortcut
 * applies and no TotalWellness challenge is active, it checks the stored enabled flag to detect a
 * lost connection.
 */
package app.googlefit

import timber.log.Timber
import android.content.Context
import app.challenges3.PreferencesStore
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.zenmetec.challenges.data.model.ChallengeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ConnectionCheckCoroutine(
    private val viewModel: GoogleFitViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val challengeTypes = viewModel.fetchCachedChallengesUseCase.fetchActiveChallengeTypes(false)
        // Captured before googleFitGranted is set below, so only the first run can reach the later
        // branches.
        val hasAlreadyChecked = viewModel.googleFitGranted
        val isFitConfigured = viewModel.googleFitManager.isFitReady()
        viewModel.googleFitGranted = true
        val loadingState = viewModel.mutableLoadingState
        if (hasAlreadyChecked || challengeTypes.isEmpty() || isFitConfigured) {
            loadingState.value = false
        } else if (challengeTypes.contains(ChallengeType.TotalWellness)) {
            loadingState.value = true
        } else {
            val key = GoogleFitViewModel.ENABLE_GOOGLE_FIT_GRANTED_KEY
            // Whether Google Fit was enabled before, as last stored in preferences.
            val wasEnabled = PreferencesStore.getPreferencesDataStore(context).data
                .map { preferences -> preferences[key] ?: false }
                .first()
            if (wasEnabled) {
                Timber.d("<GoogleFit>: Google Fit connection was lost.")
                app.analytics.UserAnalyticsTracker.trackEvent("Google Fit connection lost")
            }
            // The loading state copies the stored flag, so it is true only if Fit was enabled
            // before.
            viewModel.mutableLoadingState.value = wasEnabled
            // Fit is not set up for an active challenge: home's "Fit disabled" dialog reads this.
            viewModel.googleFitManager.mutableAuthorized.value = false
        }

        Timber.d("<GoogleFit>: Should connect Google Fit on startup? " + viewModel.loadingState.value + ". Active challenge types: " + challengeTypes + ". has already checked? " + hasAlreadyChecked + ". Is Google Fit configured? " + isFitConfigured)
    }
}
