/*
 * Hilt-managed IntentService that, for each handled intent, enqueues GoogleFitWorker as unique
 * one-time work needing a network connection. onCreate pulls the GoogleFitWorkerStatus from the
 * generated component before the base class starts. onHandleIntent later uses that object's
 * context to reach WorkManager.
 */
package com.zenmetec.challenges.data.google_fit

import android.app.IntentService
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.challenges.di.ComponentHolder
import app.googlefit.AppEntryPoint
import app.googlefit.GoogleFitWorkerStatus
import timber.log.Timber
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Intent service used to launch the [GoogleFitWorker]. */
class GoogleFitService : IntentService("GoogleFitService"), GeneratedComponentManager<Any> {

  /**
   * Guards against injecting twice if onCreate runs again on the same instance.
   */
  private var injected = false

  // Lazily created manager of the generated component that supplies the injected dependencies
  @Volatile private var componentManager: ServiceComponentManager? = null
  private val lock = Any()
  /**
   * Double-checked locking creates the component manager once even if threads race.
   */
  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(lock) {
        if (componentManager == null) {
          componentManager = ServiceComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  lateinit var googleFitWorkManager: GoogleFitWorkerStatus

  override fun onCreate() {
    if (!injected) {
      injected = true
      // The component must be both an AppEntryPoint and a ComponentHolder, or these casts throw
      // ClassCastException.
      val entryPoint = generatedComponent() as AppEntryPoint
      googleFitWorkManager = (entryPoint as ComponentHolder).component.googleFitWorkerStatusProvider.get()
    }
    super.onCreate()
  }

  override fun onHandleIntent(intent: Intent?) {
    Timber.v("<GoogleFit>: GoogleFitService onHandleIntent() called")

    // A null intent ends the call without enqueuing work; the intent's contents are otherwise not
    // read.
    intent ?: return

    val statusManager = googleFitWorkManager

    // Enqueues the Google Fit worker as unique one-time work
    Timber.v("<GoogleFit>: Setting up Google Fit one time worker")
    val constraints =
      Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    val workRequest =
      OneTimeWorkRequestBuilder<GoogleFitWorker>().setConstraints(constraints).build()

    // KEEP leaves already enqueued or running work under this name in place and drops the new
    // request.
    WorkManager.getInstance(statusManager.context)
      .beginUniqueWork("googleFitOneTimeWorker", ExistingWorkPolicy.KEEP, workRequest)
      .enqueue()
  }
}
