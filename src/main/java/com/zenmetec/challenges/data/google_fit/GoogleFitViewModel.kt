/*
 * Holds Google Fit screen state as LiveData and starts Google Fit tracking for the types of the
 * cached challenges. refreshGoogleFitData does nothing until the manager reports Fit ready. It
 * then loads cached challenges in viewModelScope and passes their types, with the shared
 * DataPointListener, to startFit. onCleared stops the sensors.
 */
package com.zenmetec.challenges.data.google_fit

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.UserAnalyticsTracker
import app.challenges.usecase.FetchCachedChallengesUseCase
import app.googlefit.DataPointListener
import app.googlefit.GoogleFitManager
import app.googlefit.GoogleFitQueryManager
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleFitViewModel(
  val fetchCachedChallengesUseCase: FetchCachedChallengesUseCase,
  val googleFitManager: GoogleFitManager,
  val userAnalyticsTracker: UserAnalyticsTracker,
  val googleFitQueryManager: GoogleFitQueryManager
) : ViewModel() {

  var googleFitGranted = false

  val mutableLoadingState = MutableLiveData<Boolean>()
  val loadingState: LiveData<Boolean> = mutableLoadingState

  private val mutableStepsState = MutableLiveData<Boolean?>()
  val stepsState: MutableLiveData<Boolean?> = mutableStepsState

  private val mutableErrorState = MutableLiveData<Boolean>()
  val errorState: MutableLiveData<Boolean> = mutableErrorState

  /**
   * One listener, built with this view model, is reused for every startFit call.
   */
  val googleFitCallback = DataPointListener(this)

  companion object {
    val ENABLE_GOOGLE_FIT_GRANTED_KEY = booleanPreferencesKey("enableGoogleFitGranted")
  }

  override fun onCleared() {
    googleFitManager.stopSensors()
  }

  /** Refreshes Google Fit data when Google Fit is ready. */
  fun refreshGoogleFitData() {
    if (!googleFitManager.isFitReady()) {
      return
    }

    viewModelScope.launch {
      // Any exception from the use case is caught; on failure nothing is started or logged.
      val cachedChallenges = runCatching { fetchCachedChallengesUseCase.execute(false) }
      if (cachedChallenges.isSuccess) {
        // Types are collected into a set, so several challenges of the same type pass it only
        // once.
        googleFitManager.startFit(cachedChallenges.getOrThrow().map { it.type }.toSet(), googleFitCallback)

        // The latest challenge start date only chooses the log line; an empty list gives null.
        val startTime = cachedChallenges.getOrThrow().maxOfOrNull { it.startDate }

        if (startTime != null) {
          Timber.v("<GoogleFit>: Starting fetch Google Fit daily steps")
        } else {
          Timber.e("<GoogleFit>: No Challenge active to track")
        }
      }
    }
  }
}
