/*
 * Serves as the root Hilt component. Its fields are memoized providers for the singleton bindings,
 * and its builder methods hand this component to the activity-retained and service scopes, so
 * those scopes reach the same singleton instances. The constructor stores providers but creates no
 * bound objects. A binding is built on the first get() of its field, and later gets return the
 * cached object. Every numbered field goes through the private provider(id) helper. The
 * remote-config field uses its own lambda instead, and the reminder-settings field reuses another
 * field's provider.
 */
package app.challenges.di;

import app.analytics.UserAnalyticsTracker;
import app.auth2.ContextHolder;
import app.challenge.onboarding.OnboardingFlow;
import app.googlefit.GoogleFitWorkerStatus;
import app.onboarding.OnboardingRepository;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app-wide component. Each field holds the provider of one singleton binding, built by
 * ComponentProvider (kind 1) under the id noted beside it and wrapped in DoubleCheck, so every
 * caller of a field shares one instance. The fields are read by name from ComponentProvider,
 * ViewModelFactory, WorkerFactory, the services and ChallengesApp.
 */
public final class ApplicationModule implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    /**
     * Source of the application Context. In this class, only the remote-config lambda reads it,
     * through Hilt's provideContext.
     */
    public final ApplicationContextModule contextModule;

    /**
     * The number after each field is the id passed to provider(), and ComponentProvider picks what
     * to build by that id. A field's type and its id must change together; otherwise the unchecked
     * cast surfaces as a ClassCastException where the value is used.
     */
    public final Provider<UserAnalyticsTracker> userAnalyticsTrackerProvider; // 0
    /**
     * Ids 1 and 38 are two different OnboardingRepository types from separate packages, and each
     * is its own singleton.
     */
    public final Provider<OnboardingRepository> repositoryProvider; // 1
    public final Provider<app.api.ChallengesService> challengesServiceProvider; // 2
    /**
     * Ids 3 and 43 are both Retrofit but separate providers, so each caches its own Retrofit
     * instance.
     */
    public final Provider<retrofit2.Retrofit> retrofitProvider; // 3
    public final Provider<okhttp3.OkHttpClient> httpClientProvider; // 4
    public final Provider<app.auth2.UserAuthClientHolder> userAuthClientHolderProvider; // 5
    public final Provider<app.account.AccountSession> accountSessionProvider; // 6
    public final Provider<CoroutineScope> applicationScopeProvider; // 7
    public final Provider<app.auth2.AuthCancelTracker> authCancelTrackerProvider; // 8
    /**
     * This is one CacheManager for the whole app: every cache registered through addListener on
     * this instance is cleared by its clearCache.
     */
    public final Provider<app.cache.CacheManager> cacheManagerProvider; // 9
    /**
     * Ids 10, 21, 25 and 34 share this WorkerAssistedFactory type, so only the id tells the four
     * worker factories apart.
     */
    public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> cacheWorkerProvider; // 10
    public final Provider<app.challenges.ChallengeRepository2> challengeRepositoryProvider; // 11
    /**
     * The DAO ids here (12, 18 and 20) follow ComponentProvider's numbering, which is separate
     * from the QueryStatement ids 20 to 28 that those DAOs use.
     */
    public final Provider<app.callaRo.ChallengeDao> challengeDaoProvider; // 12
    public final Provider<com.zenmetec.challenges.room.ChallengesDatabase> databaseProvider; // 13
    public final Provider<achievements.ChallengeAchievementCache> achievementCacheProvider; // 14
    public final Provider<app.challenges.navigation.LogChallengeEventUseCase> logChallengeEventUseCaseProvider; // 15
    public final Provider<app.challenges.repository.ArenaRepository> arenaRepositoryProvider; // 16
    public final Provider<app.challenges.metrics.CallaRoRepository> callaRoRepositoryProvider; // 17
    public final Provider<app.callaRo.CallaRoDao> callaRoDaoProvider; // 18
    public final Provider<app.challenges.metrics.CallaRoUploader> callaRoUploaderProvider; // 19
    public final Provider<app.callaRo.ChallengeStepsDao> challengeStepsDaoProvider; // 20
    public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> checkInReminderWorkerProvider; // 21
    public final Provider<app.challenges.usecase.FetchCachedChallengesUseCase> fetchCachedChallengesUseCaseProvider; // 22
    public final Provider<app.checkin2.CheckInReminderScheduler> checkInReminderSchedulerProvider; // 23
    public final Provider<app.challenges.checkin.CheckInReminderStore> checkInReminderStoreProvider; // 24
    public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> googleFitWorkerProvider; // 25
    public final Provider<app.googlefit.GoogleFitQueryManager> googleFitQueryManagerProvider; // 26
    public final Provider<app.googlefit.StepsMetricsUseCase> stepsMetricsUseCaseProvider; // 27
    public final Provider<app.challenges.googlefit.GoogleFitMetricsMapper> googleFitMetricsMapperProvider; // 28
    public final Provider<app.metrics.DailyMetricsStore> dailyMetricsStoreProvider; // 29
    public final Provider<app.challenges.googlefit.GoogleFitChallengeFilter> googleFitChallengeFilterProvider; // 30
    public final Provider<app.googlefit.GoogleFitManager> googleFitManagerProvider; // 31
    public final Provider<GoogleFitWorkerStatus> googleFitWorkerStatusProvider; // 32
    public final Provider<app.googlefit.GoogleFitNutritionSync> googleFitNutritionSyncProvider; // 33
    public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> callaRoUploadWorkerProvider; // 34
    public final Provider<ContextHolder> crashReporterProvider; // 35
    public final Provider<OnboardingFlow> onboardingFlowProvider; // 36
    public final Provider<app.challenge.onboarding.OnboardingStepTracker> onboardingStepTrackerProvider; // 37
    public final Provider<app.challenges.steps.OnboardingRepository> onboardingRepositoryProvider; // 38
    public final Provider<app.challenges3.ChallengeShareHelper> challengeShareHelperProvider; // 39
    public final Provider<app.challenges.integration.IntegratedSystemsRepository> integratedSystemsRepositoryProvider; // 40
    public final Provider<app.cache.worker.CacheStatusReader> cacheStatusReaderProvider; // 41
    public final Provider<app.api.ValueApi> valueApiProvider; // 42
    public final Provider<retrofit2.Retrofit> valueRetrofitProvider; // 43
    public final Provider<app.challenges.preferences.PreferencesRepository> preferencesRepositoryProvider; // 44
    public final Provider<app.challenges.settings.ChallengeSettingsRepository> challengeSettingsRepositoryProvider; // 45
    /**
     * 46 is the highest id used. A new numbered binding takes an unused id, and ComponentProvider
     * must handle that id too.
     */
    public final Provider<app.challenges.privacy.PrivacySettingsRepository> privacySettingsRepositoryProvider; // 46
    // The view models' remote flags (ViewModelFactory's DeepLinkManager); ComponentProvider has no id for it.
    public final Provider<com.zenmetec.challenges.remote_config.RemoteConfigRepository> deepLinkManagerProvider;
    // UserProfileViewModel's reminder settings are the reminder store of id 24.
    public final Provider<app.challenges.checkin.CheckInReminderStore> checkInReminderSettingsProvider;

    /**
     * Beyond storing contextModule, the constructor only allocates provider wrappers.
     */
    public ApplicationModule(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        // Nothing is built here: each provider calls ComponentProvider on its first get(), when all
        // fields are set.
        userAnalyticsTrackerProvider = provider(0);
        repositoryProvider = provider(1);
        challengesServiceProvider = provider(2);
        retrofitProvider = provider(3);
        httpClientProvider = provider(4);
        userAuthClientHolderProvider = provider(5);
        accountSessionProvider = provider(6);
        applicationScopeProvider = provider(7);
        authCancelTrackerProvider = provider(8);
        cacheManagerProvider = provider(9);
        cacheWorkerProvider = provider(10);
        challengeRepositoryProvider = provider(11);
        challengeDaoProvider = provider(12);
        databaseProvider = provider(13);
        achievementCacheProvider = provider(14);
        logChallengeEventUseCaseProvider = provider(15);
        arenaRepositoryProvider = provider(16);
        callaRoRepositoryProvider = provider(17);
        callaRoDaoProvider = provider(18);
        callaRoUploaderProvider = provider(19);
        challengeStepsDaoProvider = provider(20);
        checkInReminderWorkerProvider = provider(21);
        fetchCachedChallengesUseCaseProvider = provider(22);
        checkInReminderSchedulerProvider = provider(23);
        checkInReminderStoreProvider = provider(24);
        googleFitWorkerProvider = provider(25);
        googleFitQueryManagerProvider = provider(26);
        stepsMetricsUseCaseProvider = provider(27);
        googleFitMetricsMapperProvider = provider(28);
        dailyMetricsStoreProvider = provider(29);
        googleFitChallengeFilterProvider = provider(30);
        googleFitManagerProvider = provider(31);
        googleFitWorkerStatusProvider = provider(32);
        googleFitNutritionSyncProvider = provider(33);
        callaRoUploadWorkerProvider = provider(34);
        crashReporterProvider = provider(35);
        onboardingFlowProvider = provider(36);
        onboardingStepTrackerProvider = provider(37);
        onboardingRepositoryProvider = provider(38);
        challengeShareHelperProvider = provider(39);
        integratedSystemsRepositoryProvider = provider(40);
        cacheStatusReaderProvider = provider(41);
        valueApiProvider = provider(42);
        valueRetrofitProvider = provider(43);
        preferencesRepositoryProvider = provider(44);
        challengeSettingsRepositoryProvider = provider(45);
        privacySettingsRepositoryProvider = provider(46);
        // Bypasses ComponentProvider but is still wrapped in DoubleCheck. One
        // RemoteConfigRepository is built with the application Context on the first get() and then
        // reused.
        deepLinkManagerProvider = DoubleCheck.provider((Provider<com.zenmetec.challenges.remote_config.RemoteConfigRepository>) () ->
                new com.zenmetec.challenges.remote_config.RemoteConfigRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)));
        // Shares the same Provider object instead of calling provider(24) again. A second call
        // would wrap a new DoubleCheck and cache a separate store, so the two fields would hand
        // out different instances.
        checkInReminderSettingsProvider = checkInReminderStoreProvider;
    }

    /**
     * The cast is unchecked because ComponentProvider yields Object. The returned type is only as
     * correct as the id-to-type mapping in ComponentProvider, and the compiler cannot check that
     * mapping.
     */
    @SuppressWarnings("unchecked")
    private <T> Provider<T> provider(int id) {
        // Even when several threads make the first get() at the same time, DoubleCheck runs the
        // ComponentProvider only once for the field.
        return (Provider<T>) DoubleCheck.provider((Provider<Object>) new ComponentProvider(this, id, 1));
    }

    // Hilt's activity-retained manager asks for this once per activity (kept across rotation).
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call, carrying this component so that the retained scope's
        // objects can depend on the singletons above.
        return new ComponentBuilders.ActivityRetained(this);
    }

    // Hilt's service manager asks for this in GoogleFitService and the messaging service.
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Likewise returns a fresh builder on each call, bound to this component for service
        // injection.
        return new ComponentBuilders.ServiceScope(this);
    }

    // No @DisableFragmentGetContextFix binding, so Hilt's default holds (the fix is off): the
    // injecting fragments' getContext keeps returning their wrapper after they are detached.
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
