/*
 * Sets up the application process. onCreate first builds the Hilt application component and pulls
 * the analytics tracker, worker providers, crash reporter and coroutine scope from it. It then
 * publishes the instance, plants a PlantingLogTree and a rotating file log tree, and creates
 * notification channels. Last, it starts the analytics client, launches startup tasks and tags
 * crash reports with the locale. WorkManager's configuration reads workConfiguration, so it
 * depends on initDependencies having run.
 */
package com.zenmetec.challenges

import app.analytics.UserAnalyticsTracker
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.auth2.ContextHolder
import com.google.common.collect.ImmutableMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.challenges.di.ApplicationModule as ApplicationComponent
import filelogging.FileLogger
import filelogging.FileLoggingTree
import filelogging.LogFileFormatter
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import java.util.Locale
import java.util.logging.FileHandler
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logfilters.LogFilter
import timber.log.Timber
import app.logging.PlantingLogTree
import app.notifications.ChallengeNotifier
import app.notifications.NotificationGroup
import com.amplitude.api.AmplitudeCallbacks
import com.amplitude.api.Amplitude
import androidx.work.Configuration
import androidx.work.Configuration.Provider as WorkConfigurationProvider
import workers.WorkerFactory

class ChallengesApp: Application(), WorkConfigurationProvider, GeneratedComponentManager<Any> {

    companion object {
        /**
         * Set in onCreate; because it is lateinit, reading it or sharedInstance earlier throws.
         */
        lateinit var instance: ChallengesApp

        // The name that most callers use for instance.
        val sharedInstance: ChallengesApp
            get() = instance
    }

    lateinit var mobileAnalytics: UserAnalyticsTracker
    lateinit var workConfiguration: WorkerFactory
    lateinit var crashReporter: ContextHolder
    lateinit var applicationScope: CoroutineScope

    private val componentHolder = ApplicationComponentManager { ApplicationComponent(ApplicationContextModule(this)) }

    private var initialized = false

    private fun initDependencies() {
        // Prevents building the dependencies twice if initDependencies runs again.
        if (!initialized) {
            initialized = true

            (componentHolder.generatedComponent() as ApplicationComponent).apply {
                mobileAnalytics = userAnalyticsTrackerProvider.get()
                // Maps worker class names to their providers so WorkerFactory can build those four
                // workers with injected dependencies.
                workConfiguration = WorkerFactory(ImmutableMap.of(
                        "com.zenmetec.challenges.ui.caching.CacheWorker", cacheWorkerProvider,
                        "com.zenmetec.challenges.ui.check_in.CheckInReminderWorker", checkInReminderWorkerProvider,
                        "com.zenmetec.challenges.data.google_fit.GoogleFitWorker", googleFitWorkerProvider,
                        "com.zenmetec.challenges.repositories.user_metric_input.CallaRoUploadWorker",
                        callaRoUploadWorkerProvider)
                )

                crashReporter = crashReporterProvider.get()

                applicationScope = applicationScopeProvider.get()
            }
        }

        // super.onCreate() runs here even when initialized is already true, and onCreate relies on
        // this and does not call it itself.
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return componentHolder.generatedComponent()
    }

    // WorkManager builds the app's workers with their dependencies through workConfiguration.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workConfiguration).build()

    // The analytics user properties come from the signed-in user's profile, refreshed at each start.
    private suspend fun runStartupTasks() {
        mobileAnalytics.updateUserProperties()
    }

    override fun onCreate() {
        // This must come first because later steps use mobileAnalytics and applicationScope, which
        // are set there.
        initDependencies()

        instance = this

        Timber.plant(PlantingLogTree(1))

        // Plant a tree writing rotating log files into the app's files directory
        val logFilter = LogFilter.DEFAULT
        val logDir = filesDir.absolutePath + "/logs"
        val dir = File(logDir)
        if (!dir.isDirectory) {
            dir.mkdirs()
        }
        // Join the directory and file name with a single separator
        val parts = arrayOf(logDir, "ApplicationLog%g.txt")
        // For example, with logDir ".../files/logs" and "ApplicationLog%g.txt", the first part is
        // appended as is. It does not end with "/" and the second part does not start with one, so
        // "/" is inserted, giving ".../files/logs/ApplicationLog%g.txt".
        val builder = StringBuilder()
        var endsWithSeparator = false
        for (rawPart in parts) {
            // Strips spaces and control characters from both ends of each part.
            val part = rawPart.trim { it <= ' ' }
            if (builder.isEmpty()) {
                builder.append(part)
            } else {
                if (part.isEmpty()) {
                    continue
                }
                // After a trailing "/", a leading "/" on the next part is dropped so the separator
                // is not doubled, and a part of just "/" adds nothing.
                if (endsWithSeparator) {
                    if (part.startsWith("/")) {
                        if (part.length > 1) {
                            builder.append(part.substring(1))
                        }
                    } else {
                        builder.append(part)
                    }
                } else if (part.startsWith("/")) {
                    builder.append(part)
                } else {
                    builder.append("/")
                    builder.append(part)
                }
            }
            endsWithSeparator = part.endsWith("/")
        }
        val path = builder.toString()
        val logger = FileLogger()
        logger.level = Level.ALL
        val handlers = logger.handlers
        val firstHandler = if (handlers.isEmpty()) null else handlers[0]
        // A FileHandler is added only when the logger's first handler is not already one.
        if ((firstHandler as? FileHandler) == null) {
            // java.util.logging rotates at about 2,000,000 bytes over 3 files, replaces %g with
            // generation 0 to 2, and appends to existing files.
            val fileHandler = FileHandler(path, 2000000, 3, true)
            fileHandler.formatter = LogFileFormatter()
            logger.addHandler(fileHandler)
        }
        Timber.plant(FileLoggingTree(logger, path, 3, logFilter))

        // Create notification channels
        var previous = ChallengeNotifier.nextNotificationId
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creates one channel per notification group, named and described from string resources.
        for (group in NotificationGroup.ALL) {
            val channel = NotificationChannel(group.groupId, getString(group.nameResId),
                group.importance)
            channel.description = getString(group.descriptionResId)
            notificationManager.createNotificationChannel(channel)
        }

        // Set up the analytics client and register its foreground tracking callbacks once
        val client = Amplitude.getInstance()
        synchronized(client) {
            client.initialize(this)
        }
        // The lifecycle callbacks are registered only when foreground tracking is not yet enabled
        // and the client reports ready, so they are not added twice.
        if (!client.foregroundTrackingEnabled && client.checkReady("enableForegroundTracking()")) {
            val callbacks = AmplitudeCallbacks()
            callbacks.client = client
            client.foregroundTrackingEnabled = true
            registerActivityLifecycleCallbacks(callbacks)
        }
        client.trackingEnabled = true

        // Runs on the IO dispatcher, and onCreate does not wait for it.
        applicationScope.launch(Dispatchers.IO) {
            runStartupTasks()
        }

        val locale = Locale.getDefault()
        val info = "Display language: " + locale.displayLanguage + ", country: " + locale.country
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCustomKey("locale_info", info)
    }
}
