/*
 * Gathers a snapshot of Google Fit setup, permissions, session state, cached challenges, query
 * progress and worker status from the view model's collaborators. It logs the snapshot as one
 * debug message and then emits true to the LiveData scope. The emitted value does not depend on
 * what was read; it only signals that the log step ran.
 */
package app.integrations

import androidx.lifecycle.LiveDataScope
import app.auth.SessionManager
import timber.log.Timber
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitDiagnosticsViewModel

class GoogleFitDiagnosticsAction(
    private val model: GoogleFitDiagnosticsViewModel
) {
    suspend operator fun LiveDataScope<Boolean>.invoke() {
        val isGoogleFitSetupComplete = model.googleFitManager.authorized.value
        val hasGoogleFitPermission = model.googleFitManager.hasRequiredScopes()
        val isActivityRecognitionApproved = model.googleFitManager.hasActivityPermission()
        val isUserAuthenticated = SessionManager.readStoredState()
        // The cached challenges are fetched once with false and again with true; only the types of
        // the first list are logged, while the second list is logged whole.
        val cachedChallengeSummaryTypes = model.fetchCachedChallengesUseCase.execute(false).map { it.type }
        val activeStartedChallengeSummaries =
            model.fetchCachedChallengesUseCase.execute(true)
        val isQueryInProgress = model.googleFitQueryManager.areQueriesInProgress
        // A null lastQueryTime is shown as fixed text instead of "null".
        val lastQueryStarted = model.googleFitQueryManager.lastQueryTime ?: "No query has been started"
        val isStepQueryInProgress = model.googleFitQueryManager.areStepsInProgress
        val googleFitWorkerInfo = model.googleFitWorkManager.getWorkerStatusSummary()
        val cacheWorkerInfo = model.cacheWorkManager.getCacheWorkerStatus()
        val diagnosticsMessage = "\n-------Google Fit extended diagnostics information-------\n" +
                "isGoogleFitSetupComplete? $isGoogleFitSetupComplete\n" +
                "hasGoogleFitPermission? $hasGoogleFitPermission\n" +
                "isActivityRecognitionPermissionApproved? $isActivityRecognitionApproved\n" +
                "isUserAuthenticated? $isUserAuthenticated\n" +
                "cachedChallengeSummaryTypes: $cachedChallengeSummaryTypes\n" +
                "activeStartedChallengeSummaries: $activeStartedChallengeSummaries\n" +
                "isQueryInProgress? $isQueryInProgress\n" +
                "lastQueryStarted: $lastQueryStarted\n" +
                "isStepQueryInProgress? $isStepQueryInProgress\n" +
                "googleFitWorkerInfo: $googleFitWorkerInfo" +
                "cacheWorkerInfo: $cacheWorkerInfo"

        // Timber prints this only if a tree has been planted.
        Timber.d(diagnosticsMessage)
        emit(true)
    }
}
