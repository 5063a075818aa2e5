/*
 * Creates WorkManager workers through Hilt's assisted-factory interface. workerType, fixed at
 * construction, picks which ListenableWorker create() builds. Each worker's dependencies are
 * fetched from the ApplicationModule held by the owning ComponentProvider, and only when create()
 * runs, so building a factory builds none of them.
 */
package app.challenges.di;

import app.checkin2.CheckInReminderScheduler;
import app.googlefit.GoogleFitQueryManager;
import app.challenges.metrics.CallaRoRepository;
import app.challenges.ChallengeRepository2;
import app.challenges.usecase.FetchCachedChallengesUseCase;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenmetec.challenges.data.google_fit.GoogleFitWorker;
import com.zenmetec.challenges.repositories.user_metric_input.CallaRoUploadWorker;
import com.zenmetec.challenges.ui.caching.CacheWorker;
import com.zenmetec.challenges.ui.check_in.CheckInReminderWorker;

public final class WorkerFactory implements androidx.hilt.work.WorkerAssistedFactory<androidx.work.ListenableWorker> {
    /**
     * Used only to reach its module, which holds the provider fields read in create().
     */
    public final ComponentProvider component;

    /**
     * Set to 0 to 3 by ComponentProvider ids 10, 21, 25 and 34 in that order.
     */
    public final int workerType;

    public WorkerFactory(ComponentProvider component, int workerType) {
        this.workerType = workerType;
        this.component = component;
    }

    public final androidx.work.ListenableWorker create(Context context, WorkerParameters parameters) {

        // Each call returns a new worker; the context and parameters come from WorkManager
        // unchanged.
        switch (this.workerType) {
            case 0: {

                return new CacheWorker(context, parameters, (ChallengeRepository2) component.singletonComponent.challengeRepositoryProvider.get());
            }
            case 1: {

                return new CheckInReminderWorker(context, parameters, (FetchCachedChallengesUseCase) component.singletonComponent.fetchCachedChallengesUseCaseProvider.get(), (CheckInReminderScheduler) component.singletonComponent.checkInReminderSchedulerProvider.get());
            }
            case 2: {

                return new GoogleFitWorker(context, parameters, (GoogleFitQueryManager) component.singletonComponent.googleFitQueryManagerProvider.get());
            }
            default: {

                // Any workerType other than 0, 1 or 2 lands here, so 3, and any other value,
                // creates a CallaRoUploadWorker.
                return new CallaRoUploadWorker(context, parameters, (CallaRoRepository) component.singletonComponent.callaRoRepositoryProvider.get());
            }
        }
    }
}
