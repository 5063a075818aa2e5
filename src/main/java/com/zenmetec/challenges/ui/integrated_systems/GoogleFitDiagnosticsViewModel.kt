/*
 * Holds Google Fit query, worker, cache, manager and cached-challenge dependencies as public
 * constructor properties and has no logic of its own.
 */
package com.zenmetec.challenges.ui.integrated_systems

import androidx.lifecycle.ViewModel
import app.cache.worker.CacheStatusReader
import app.googlefit.GoogleFitManager
import app.googlefit.GoogleFitQueryManager
import app.googlefit.GoogleFitWorkerStatus
import app.challenges.usecase.FetchCachedChallengesUseCase

class GoogleFitDiagnosticsViewModel(
    val googleFitQueryManager: GoogleFitQueryManager,
    val googleFitWorkManager: GoogleFitWorkerStatus,
    val cacheWorkManager: CacheStatusReader,
    val googleFitManager: GoogleFitManager,
    val fetchCachedChallengesUseCase: FetchCachedChallengesUseCase
) : ViewModel()
