package workers

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * Builds the app's workers for WorkManager. Each key is a worker's fully qualified class name;
 * its provider gives the factory that builds that worker with its dependencies. A class name with
 * no entry gets null, so WorkManager falls back to building it by reflection.
 */
class WorkerFactory(
    private val workerFactories: Map<String, Provider<out WorkerAssistedFactory<out ListenableWorker>>>,
) : androidx.work.WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}
