/*
 * Builds the app's dependency graph one object per Provider: get() switches on kind, then on id,
 * and constructs the matching object. Its dependencies are fetched through the ApplicationModule's
 * provider fields, so one get() can set off a chain of nested builds. The network path runs from
 * an OkHttpClient with a fixed interceptor order, through a Retrofit with custom Moshi adapters,
 * to a ChallengesService proxy. The data path runs from a Room database to its DAOs. Four ids
 * return WorkerFactory instances that keep a reference back to this provider, so worker
 * dependencies are fetched when WorkManager asks for a worker, not when the factory is built. An
 * id with no case throws AssertionError.
 */
package app.challenges.di;

import achievements.ChallengeAchievementCache;
import app.analytics.UserAnalyticsTracker;
import app.challenges.api.ChallengesInterceptor;
import app.api.ChallengesService;
import app.api.ValueApi;
import app.auth2.AuthCancelTracker;
import app.auth2.ContextHolder;
import app.auth2.UserAuthClientHolder;
import app.cache.CacheManager;
import app.cache.worker.CacheStatusReader;
import app.checkin2.CheckInReminderScheduler;
import app.challenges.checkin.CheckInReminderStore;
import app.challenges3.ChallengeShareHelper;
import app.challenges3.NudgeDialogPresenter;
import app.challenges3.SyncUrls;
import app.metrics.DailyMetricsStore;
import app.callaRo.ChallengeDao;
import app.callaRo.ChallengeStepsDao;
import app.callaRo.CallaRoDao;
import app.challenge.ui.ChallengeEventLogger;
import app.challenges.events.EventListState;
import app.challenges.googlefit.GoogleFitChallengeFilter;
import app.googlefit.GoogleFitManager;
import app.challenges.googlefit.GoogleFitMetricsMapper;
import app.googlefit.GoogleFitNutritionSync;
import app.googlefit.GoogleFitQueryManager;
import app.googlefit.GoogleFitWorkerStatus;
import app.googlefit.StepsMetricsUseCase;
import app.challenges.http.RequestInterceptor;
import app.challenges.integration.IntegratedSystemsRepository;
import app.challenges.json.DefaultTimeJsonAdapter;
import app.challenges.json.UtcTimeJsonAdapter;
import app.challenges.navigation.LogChallengeEventUseCase;
import app.challenges.metrics.CallaRoRepository;
import app.challenges.metrics.CallaRoUploader;
import app.auth3.HttpExceptionInterceptor;
import app.challenge.onboarding.OnboardingAnalytics;
import app.challenge.onboarding.OnboardingFlow;
import app.challenge.onboarding.OnboardingStepTracker;
import app.challenges.preferences.PreferencesLocalSource;
import app.challenges.preferences.PreferencesRepository;
import app.challenges.privacy.PrivacySettingsRepository;
import app.challenges.remote.ArenaPreferences;
import app.challenges.repository.ArenaRepository;
import app.challenges.repository.ChallengesRepository;
import app.challenges.ChallengeCacheCleaner;
import app.challenges.ChallengeRepository;
import app.challenges.ChallengeRepository2;
import app.challenges.ChallengeSummaryCache;
import app.account.AccountSession;
import app.account.SessionConfig;
import app.challenges.settings.ChallengeSettingsCache;
import app.challenges.settings.ChallengeSettingsRemote;
import app.challenges.settings.ChallengeSettingsRepository;
import app.challenges.steps.OnboardingRepository;
import app.challenges.usecase.FetchCachedChallengesUseCase;

import retrofit2.Retrofit;

import android.content.Context;

import com.zenmetec.challenges.data.integrations.IntegratedSystems;
import com.zenmetec.challenges.data.model.ChallengeTypeMoshiAdapter;
import com.zenmetec.challenges.room.ChallengesDatabase;
import com.zenmetec.challenges.utility.moshiAdapters.DateOnlyWithUTCTimeZoneAndUSLocale;
import com.zenmetec.challenges.utility.moshiAdapters.InstantWithUTCTimeZoneAndUSLocale;
import com.zenmetec.challenges.utility.moshiAdapters.CallaRoTypeJsonAdapter;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

public final class ComponentProvider implements javax.inject.Provider {
    /**
     * Every case reads the provider fields of this module to get its dependencies, and
     * WorkerFactory reads it through this provider too.
     */
    public final ApplicationModule singletonComponent;

    /**
     * 0 selects the four fragment-level builders; any other value selects the table of ids 0 to
     * 46.
     */
    public final int kind;

    /**
     * Nothing is checked here: an id outside its kind's range fails only later, when get() reaches
     * a default branch.
     */
    public ComponentProvider(ApplicationModule applicationModule, int id, int kind) {
        this.kind = kind;
        this.singletonComponent = applicationModule;
        this.id = id;
    }

    public final int id;

    // Kind 0 builds the fragment-scoped dependencies, any other kind the singleton ones.
    @Override
    public final Object get() {
        // Cases that call new return a fresh object on every call. Sharing comes only from a
        // wrapper around this provider, such as the DoubleCheck used in ApplicationComponent.
        switch (this.kind) {
            case 0: {
                ApplicationModule applicationModule = this.singletonComponent;
                switch (this.id) {
                    case 0: {
                        // The tracker comes from the module, so the first call here may build it
                        // and its whole dependency chain.
                        return new OnboardingAnalytics((UserAnalyticsTracker) applicationModule.userAnalyticsTrackerProvider.get());
                    }
                    case 1: {
                        return new EventListState();
                    }
                    case 2: {
                        return new ChallengeEventLogger((LogChallengeEventUseCase) applicationModule.logChallengeEventUseCaseProvider.get());
                    }
                    case 3: {
                        return new NudgeDialogPresenter((UserAnalyticsTracker) applicationModule.userAnalyticsTrackerProvider.get());
                    }
                    // For example, new ComponentProvider(module, 4, 0).get() throws
                    // AssertionError(4).
                    default: throw new AssertionError(this.id);
                }
            }
            default: {
                switch (this.id) {
                    case 0: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The argument is cast to app.onboarding.OnboardingRepository, the same
                        // type that case 1 builds.
                        return new UserAnalyticsTracker((app.onboarding.OnboardingRepository) applicationModule.repositoryProvider.get());
                    }
                    case 1: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // Each call wraps a new ChallengesRepository around the service from
                        // challengesServiceProvider and a new ChallengeCacheCleaner around the
                        // module's CacheManager.
                        return new app.onboarding.OnboardingRepository(new ChallengesRepository((ChallengesService) applicationModule.challengesServiceProvider.get()), new ChallengeCacheCleaner((CacheManager) applicationModule.cacheManagerProvider.get()));
                    }
                    case 2: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Retrofit retrofit = (Retrofit) applicationModule.retrofitProvider.get();
                        // Retrofit.create returns a proxy that implements ChallengesService's
                        // declared calls. Each call of this case creates another proxy over the
                        // same Retrofit.
                        return (ChallengesService) retrofit.create(ChallengesService.class);
                    }
                    case 3: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) applicationModule.httpClientProvider.get();
                        com.squareup.moshi.Moshi.Builder n = new com.squareup.moshi.Moshi.Builder();
                        // Moshi checks the adapters added here in order, before its built-in ones.
                        // A qualified add such as the one below applies only to fields carrying
                        // that @JsonQualifier annotation.
                        n.add(new ChallengeTypeMoshiAdapter());
                        n.add(new CallaRoTypeJsonAdapter());
                        n.add(Date.class, new DefaultTimeJsonAdapter(10));
                        // A Date field marked with DateOnlyWithUTCTimeZoneAndUSLocale is read by
                        // UtcTimeJsonAdapter(0), while an unmarked Date field falls to
                        // DefaultTimeJsonAdapter(10) above. Instant follows the same pattern with
                        // its own annotation.
                        n.add(Date.class, DateOnlyWithUTCTimeZoneAndUSLocale.class, new UtcTimeJsonAdapter(0));
                        n.add(Instant.class, new DefaultTimeJsonAdapter(0));
                        n.add(Instant.class, InstantWithUTCTimeZoneAndUSLocale.class, new UtcTimeJsonAdapter(1));
                        com.squareup.moshi.Moshi moshi = n.build();
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        // Retrofit.Builder.baseUrl throws IllegalArgumentException if the URL
                        // cannot be parsed or its path does not end in '/'.
                        retrofitBuilder.baseUrl(SyncUrls.challengesBaseUrl);
                        retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
                        retrofitBuilder.addConverterFactory(converterFactory);
                        // Every call made through this Retrofit passes through the interceptors of
                        // the client from httpClientProvider.
                        retrofitBuilder.client(httpClient);
                        return retrofitBuilder.build();
                    }
                    case 4: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // checkNotNullFromProvides throws NullPointerException if the context
                        // module yields null, so a missing context fails here and not inside an
                        // interceptor.
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        UserAuthClientHolder userAuthClientHolder = (UserAuthClientHolder) applicationModule.userAuthClientHolderProvider.get();
                        kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) applicationModule.applicationScopeProvider.get();
                        kotlinx.coroutines.CoroutineScope multiHandler = applicationScope; // MultiHandler kind 9 only held the scope
                        AuthCancelTracker authCancelTracker = (AuthCancelTracker) applicationModule.authCancelTrackerProvider.get();
                        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
                        String defaultBaseUrl = SyncUrls.defaultBaseUrl;
                        app.challenges.http.ConnectivityInterceptor contextInterceptor = new app.challenges.http.ConnectivityInterceptor(context);
                        // interceptors() is the builder's own modifiable list, so adding to it is
                        // the same as calling addInterceptor. List order is run order: the first
                        // entry sees each request first and its response last.
                        java.util.List<okhttp3.Interceptor> interceptors = clientBuilder.interceptors();
                        interceptors.add(contextInterceptor);
                        // When the interceptors are built does not matter, only the order they are
                        // added in. The run order is ConnectivityInterceptor, then
                        // ChallengesInterceptor 1, 0 and 3, then RequestInterceptor,
                        // HttpExceptionInterceptor and finally ChallengesInterceptor 2, next to
                        // the network.
                        ChallengesInterceptor primaryInterceptor = new ChallengesInterceptor(1);
                        ChallengesInterceptor secondaryInterceptor = new ChallengesInterceptor(3);
                        app.logging.EventLogger errorHandler = new app.logging.EventLogger();
                        HttpExceptionInterceptor httpExceptionInterceptor = new HttpExceptionInterceptor(userAuthClientHolder, errorHandler, multiHandler, authCancelTracker);
                        interceptors.add(primaryInterceptor);
                        interceptors.add(new ChallengesInterceptor(0));
                        interceptors.add(secondaryInterceptor);
                        interceptors.add(new RequestInterceptor());
                        interceptors.add(httpExceptionInterceptor);
                        interceptors.add(new ChallengesInterceptor(2));
                        // build() takes a snapshot, so later edits to clientBuilder would not
                        // reach the returned client.
                        return clientBuilder.build();
                    }
                    case 5: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The holder is built on the AccountSession from accountSessionProvider,
                        // which is case 6's type.
                        return new UserAuthClientHolder((AccountSession) applicationModule.accountSessionProvider.get());
                    }
                    case 6: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) applicationModule.applicationScopeProvider.get();
                        String coreBaseUrl = SyncUrls.coreBaseUrl;
                        String webBaseUrl = SyncUrls.webBaseUrl;
                        // The session runs in the application scope and is configured with the
                        // core and web base URLs; each call gets its own new AccountRepository.
                        return new AccountSession(applicationScope, new SessionConfig(coreBaseUrl, webBaseUrl), new app.account.AccountRepository());
                    }
                    case 7: {
                        // SupervisorJob(null) has no parent, so the scope lives until it is
                        // cancelled. A failing child coroutine does not cancel the scope or its
                        // sibling coroutines, and work runs on Dispatchers.IO unless a coroutine
                        // picks another dispatcher.
                        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
                    }
                    case 8: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // UserAnalyticsTracker needs UserRepository, which needs
                        // ChallengesService, built from retrofitProvider, whose client comes from
                        // httpClientProvider, and that client's HttpExceptionInterceptor needs
                        // AuthCancelTracker. So this branch never calls get() on the tracker
                        // provider: it only passes the provider on, wrapped in a DoubleCheck lazy unless it
                        // already is one. Calling get() here would make building the tracker
                        // depend on itself. Objects.requireNonNull throws if the provider field is
                        // still null.
                        javax.inject.Provider trackerProvider = applicationModule.userAnalyticsTrackerProvider;
                        dagger.Lazy lazyTracker = dagger.internal.DoubleCheck.lazy(Objects.requireNonNull(trackerProvider));

                        return new AuthCancelTracker(lazyTracker);
                    }
                    case 9: {
                        CacheManager cacheManager = new CacheManager();
                        // The manager is returned holding an empty, modifiable caches list.
                        cacheManager.caches = new ArrayList<>();
                        return cacheManager;
                    }
                    case 10: {
                        // Factory type 0 creates CacheWorker. Passing this provider means the
                        // worker's ChallengeRepository2 is fetched only when a worker is created.
                        return new WorkerFactory(this, 0);
                    }
                    case 11: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        CacheManager cacheManager = (CacheManager) applicationModule.cacheManagerProvider.get();
                        CacheManager cacheManager2 = (CacheManager) applicationModule.cacheManagerProvider.get();
                        CacheManager cacheManager3 = (CacheManager) applicationModule.cacheManagerProvider.get();
                        // The cleaner gets its two empty insertion-ordered maps before it is
                        // registered with the cache manager or handed to ChallengeSummaryCache.
                        ChallengeCacheCleaner challengeCacheCleaner = new ChallengeCacheCleaner();
                        challengeCacheCleaner.linkedCache = new LinkedHashMap<>();
                        challengeCacheCleaner.hashCache = new LinkedHashMap<>();
                        cacheManager3.addListener(challengeCacheCleaner);
                        cacheManager3.addListener(challengeCacheCleaner);
                        // The summary cache combines the cache manager, the cleaner and the
                        // ChallengeDao from challengeDaoProvider.
                        ChallengeSummaryCache challengeSummaryCache = new ChallengeSummaryCache(cacheManager2, challengeCacheCleaner, (ChallengeDao) applicationModule.challengeDaoProvider.get());
                        // The remaining dependencies are fetched in the order written here. Each
                        // get() may build its object and that object's dependencies first, so
                        // several other builders can run before ChallengeRepository2's
                        // constructor.
                        ChallengesService challengesService = (ChallengesService) applicationModule.challengesServiceProvider.get();
                        // A new ChallengeRepository is made around the service on each call; only
                        // the service itself comes from a provider.
                        ChallengeRepository challengeRepository = new ChallengeRepository(challengesService);
                        ChallengeAchievementCache challengeAchievementCache = (ChallengeAchievementCache) applicationModule.achievementCacheProvider.get();
                        LogChallengeEventUseCase logChallengeEventUseCase = (LogChallengeEventUseCase) applicationModule.logChallengeEventUseCaseProvider.get();
                        UserAnalyticsTracker userAnalyticsTracker = (UserAnalyticsTracker) applicationModule.userAnalyticsTrackerProvider.get();
                        ArenaRepository arenaRepository = (ArenaRepository) applicationModule.arenaRepositoryProvider.get();
                        CallaRoRepository callaRoRepository = (CallaRoRepository) applicationModule.callaRoRepositoryProvider.get();
                        return new ChallengeRepository2(cacheManager, challengeSummaryCache, challengeRepository, challengeAchievementCache, logChallengeEventUseCase, userAnalyticsTracker, arenaRepository, callaRoRepository, (ChallengeStepsDao) applicationModule.challengeStepsDaoProvider.get(), applicationModule.applicationScopeProvider.get());
                    }
                    case 12: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        ChallengesDatabase challengesDatabase = (ChallengesDatabase) applicationModule.databaseProvider.get();
                        // ChallengeDao, CallaRoDao (id 18) and ChallengeStepsDao (id 20)
                        // are all taken from the database supplied by databaseProvider.
                        ChallengeDao challengeDao = challengesDatabase.challengeDao();
                        // The provides check turns a null DAO into a NullPointerException right
                        // here.
                        dagger.internal.Preconditions.checkNotNullFromProvides(challengeDao);
                        return challengeDao;
                    }
                    case 13: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(applicationContext);
                        // The database is named "challenges". build() creates the database object,
                        // and Room opens the file on first use. No migration is added to this
                        // builder, so a schema version change with no matching migration makes
                        // Room throw when it opens the file.
                        return (ChallengesDatabase) androidx.room.Room.databaseBuilder(applicationContext, ChallengesDatabase.class, "challenges").build();
                    }
                    case 14: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        CacheManager cacheManager = (CacheManager) applicationModule.cacheManagerProvider.get();
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        // The cache gets the module's CacheManager and the application context,
                        // which is checked for null first.
                        return new ChallengeAchievementCache(cacheManager, context);
                    }
                    case 15: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The use case wraps the module's UserAnalyticsTracker.
                        return new LogChallengeEventUseCase((UserAnalyticsTracker) applicationModule.userAnalyticsTrackerProvider.get());
                    }
                    case 16: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        ChallengesService challengesService = (ChallengesService) applicationModule.challengesServiceProvider.get();
                        ChallengesRepository challengeRepository = new ChallengesRepository(challengesService);
                        Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(applicationContext);
                        ArenaPreferences arenaPreferences = new ArenaPreferences(applicationContext);
                        // The ArenaRepository pairs a new ChallengesRepository over the service
                        // with an ArenaPreferences built on the application context.
                        return new ArenaRepository(challengeRepository, arenaPreferences);
                    }
                    case 17: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        ChallengesService challengesService = (ChallengesService) applicationModule.challengesServiceProvider.get();
                        ChallengesRepository challengeRepository = new ChallengesRepository(challengesService);
                        CallaRoDao callaRoValuesDao = (CallaRoDao) applicationModule.callaRoDaoProvider.get();
                        app.challenges.store.MetricStore metricStore = new app.challenges.store.MetricStore(callaRoValuesDao);
                        // The CallaRoDao from callaRoDaoProvider is wrapped in a new MetricStore,
                        // then joined with a new ChallengesRepository, the module's uploader and
                        // the cache manager.
                        return new CallaRoRepository(challengeRepository, metricStore, (CallaRoUploader) applicationModule.callaRoUploaderProvider.get(), (CacheManager) applicationModule.cacheManagerProvider.get());
                    }
                    case 18: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        ChallengesDatabase challengesDatabase = (ChallengesDatabase) applicationModule.databaseProvider.get();
                        // The DAO comes from the database supplied by databaseProvider and is
                        // null-checked like the ChallengeDao in case 12.
                        CallaRoDao callaRoDao = challengesDatabase.callaRoDao();
                        dagger.internal.Preconditions.checkNotNullFromProvides(callaRoDao);
                        return callaRoDao;
                    }
                    case 19: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(applicationContext);
                        // The uploader receives the null-checked application context.
                        return new CallaRoUploader(applicationContext);
                    }
                    case 20: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        ChallengesDatabase challengesDatabase = (ChallengesDatabase) applicationModule.databaseProvider.get();
                        // The ChallengeStepsDao is taken from the database's achievementLevelDao()
                        // accessor.
                        ChallengeStepsDao challengeStepsDao = challengesDatabase.achievementLevelDao();
                        dagger.internal.Preconditions.checkNotNullFromProvides(challengeStepsDao);
                        return challengeStepsDao;
                    }
                    case 21: {
                        // Factory type 1 creates CheckInReminderWorker.
                        return new WorkerFactory(this, 1);
                    }
                    case 22: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The use case reads from the ChallengeRepository2 supplied by
                        // challengeRepositoryProvider.
                        return new FetchCachedChallengesUseCase((ChallengeRepository2) applicationModule.challengeRepositoryProvider.get());
                    }
                    case 23: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The scheduler combines the cached-challenges use case, the CallaRo
                        // repository, the reminder store and the application scope.
                        return new CheckInReminderScheduler((FetchCachedChallengesUseCase) applicationModule.fetchCachedChallengesUseCaseProvider.get(), (CallaRoRepository) applicationModule.callaRoRepositoryProvider.get(), (CheckInReminderStore) applicationModule.checkInReminderStoreProvider.get(), applicationModule.applicationScopeProvider.get());
                    }
                    case 24: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(applicationContext);
                        // The store keeps the null-checked application context.
                        return new CheckInReminderStore(applicationContext);
                    }
                    case 25: {
                        // Factory type 2 creates GoogleFitWorker.
                        return new WorkerFactory(this, 2);
                    }
                    case 26: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The query manager is built from four module providers, and each get()
                        // may first build the StepsMetricsUseCase and nutrition-sync graphs.
                        return new GoogleFitQueryManager((FetchCachedChallengesUseCase) applicationModule.fetchCachedChallengesUseCaseProvider.get(), (StepsMetricsUseCase) applicationModule.stepsMetricsUseCaseProvider.get(), (GoogleFitNutritionSync) applicationModule.googleFitNutritionSyncProvider.get(), (GoogleFitManager) applicationModule.googleFitManagerProvider.get());
                    }
                    case 27: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The steps use case takes six dependencies; the mapper, store, filter and
                        // manager are also used by case 33.
                        return new StepsMetricsUseCase((FetchCachedChallengesUseCase) applicationModule.fetchCachedChallengesUseCaseProvider.get(), (GoogleFitMetricsMapper) applicationModule.googleFitMetricsMapperProvider.get(), (DailyMetricsStore) applicationModule.dailyMetricsStoreProvider.get(), (ChallengeRepository2) applicationModule.challengeRepositoryProvider.get(), (GoogleFitChallengeFilter) applicationModule.googleFitChallengeFilterProvider.get(), (GoogleFitManager) applicationModule.googleFitManagerProvider.get());
                    }
                    case 28: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The mapper reads the module's DailyMetricsStore and
                        // GoogleFitChallengeFilter.
                        return new GoogleFitMetricsMapper((DailyMetricsStore) applicationModule.dailyMetricsStoreProvider.get(), (GoogleFitChallengeFilter) applicationModule.googleFitChallengeFilterProvider.get());
                    }
                    case 29: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The store keeps its data in the module's CacheManager.
                        return new DailyMetricsStore((CacheManager) applicationModule.cacheManagerProvider.get());
                    }
                    case 30: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The filter decides using the module's FetchCachedChallengesUseCase.
                        return new GoogleFitChallengeFilter((FetchCachedChallengesUseCase) applicationModule.fetchCachedChallengesUseCaseProvider.get());
                    }
                    case 31: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        // The manager is built from the null-checked context and the worker status
                        // from googleFitWorkerStatusProvider.
                        return new GoogleFitManager(context, (GoogleFitWorkerStatus) applicationModule.googleFitWorkerStatusProvider.get());
                    }
                    case 32: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        // The worker status keeps the null-checked application context.
                        return new GoogleFitWorkerStatus(context);
                    }
                    case 33: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        // The nutrition sync takes six dependencies, the same set as
                        // StepsMetricsUseCase, with a context instead of the fetch use case.
                        return new GoogleFitNutritionSync(context, (DailyMetricsStore) applicationModule.dailyMetricsStoreProvider.get(), (ChallengeRepository2) applicationModule.challengeRepositoryProvider.get(), (GoogleFitChallengeFilter) applicationModule.googleFitChallengeFilterProvider.get(), (GoogleFitMetricsMapper) applicationModule.googleFitMetricsMapperProvider.get(), (GoogleFitManager) applicationModule.googleFitManagerProvider.get());
                    }
                    case 34: {
                        // Factory type 3 reaches WorkerFactory's default branch, which creates
                        // CallaRoUploadWorker.
                        return new WorkerFactory(this, 3);
                    }
                    case 35: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        // The holder keeps the null-checked application context.
                        return new ContextHolder(context);
                    }
                    case 36: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        CacheManager cacheManager = (CacheManager) applicationModule.cacheManagerProvider.get();
                        ChallengeStepsDao challengeOnboardingStepsSeenDao = (ChallengeStepsDao) applicationModule.challengeStepsDaoProvider.get();
                        OnboardingStepTracker onboardingStepTracker = (OnboardingStepTracker) applicationModule.onboardingStepTrackerProvider.get();
                        OnboardingRepository onboardingRepository = (OnboardingRepository) applicationModule.onboardingRepositoryProvider.get();
                        ChallengeShareHelper challengeShareHelper = (ChallengeShareHelper) applicationModule.challengeShareHelperProvider.get();
                        IntegratedSystemsRepository integratedSystemsHandler = (IntegratedSystemsRepository) applicationModule.integratedSystemsRepositoryProvider.get();
                        GoogleFitManager googleFitManager = (GoogleFitManager) applicationModule.googleFitManagerProvider.get();
                        CheckInReminderScheduler reminderScheduler = (CheckInReminderScheduler) applicationModule.checkInReminderSchedulerProvider.get();
                        kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) applicationModule.applicationScopeProvider.get();
                        // Nine dependencies are fetched in order before OnboardingFlow is built,
                        // including the reminder scheduler and the Google Fit manager.
                        return new OnboardingFlow(cacheManager, challengeOnboardingStepsSeenDao, onboardingStepTracker, onboardingRepository, challengeShareHelper, integratedSystemsHandler, googleFitManager, reminderScheduler, applicationScope);
                    }
                    case 37: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The tracker reports through the module's UserAnalyticsTracker.
                        return new OnboardingStepTracker(((UserAnalyticsTracker) applicationModule.userAnalyticsTrackerProvider.get()));
                    }
                    case 38: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        CacheManager cacheManager = (CacheManager) applicationModule.cacheManagerProvider.get();
                        ChallengeStepsDao challengeOnboardingStepsSeenDao = (ChallengeStepsDao) applicationModule.challengeStepsDaoProvider.get();
                        app.challenges.steps.StepsSeenStore stepsSeenStore = new app.challenges.steps.StepsSeenStore();
                        stepsSeenStore.a = challengeOnboardingStepsSeenDao;
                        stepsSeenStore.b = new LinkedHashMap<>();
                        // This is app.challenges.steps.OnboardingRepository, as imported above,
                        // not the app.onboarding.OnboardingRepository that case 1 builds.
                        return new OnboardingRepository(cacheManager, stepsSeenStore);
                    }
                    case 39: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // The share helper depends only on the module's GoogleFitManager.
                        return new ChallengeShareHelper((GoogleFitManager) applicationModule.googleFitManagerProvider.get());
                    }
                    case 40: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        ChallengesService challengesService = (ChallengesService) applicationModule.challengesServiceProvider.get();
                        ChallengesRepository challengeRepository = new ChallengesRepository(challengesService);
                        ArrayList systems = new ArrayList<>();
                        // Each call starts a new IntegratedSystems over an empty list, paired with
                        // a new ChallengesRepository over the service.
                        IntegratedSystems metricStore = new IntegratedSystems(systems);
                        return new IntegratedSystemsRepository(challengeRepository, metricStore);
                    }
                    case 41: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        // The reader receives the null-checked application context.
                        return new CacheStatusReader(context);
                    }
                    case 42: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        Retrofit retrofit = (Retrofit) applicationModule.valueRetrofitProvider.get();
                        // The proxy comes from valueRetrofitProvider's Retrofit, not the one
                        // ChallengesService is created from.
                        return (ValueApi) retrofit.create(ValueApi.class);
                    }
                    case 43: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) applicationModule.httpClientProvider.get();
                        com.squareup.moshi.Moshi.Builder n = new com.squareup.moshi.Moshi.Builder();
                        // No custom adapters are added, unlike case 3, so ValueApi bodies are
                        // converted with Moshi's built-in adapters only.
                        com.squareup.moshi.Moshi moshi = n.build();
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        // The base URL is the core one, but the client comes from the same
                        // httpClientProvider as case 3, so the same interceptor order applies.
                        retrofitBuilder.baseUrl(SyncUrls.coreBaseUrl);
                        retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
                        retrofitBuilder.addConverterFactory(converterFactory);
                        retrofitBuilder.client(httpClient);
                        return retrofitBuilder.build();
                    }
                    case 44: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        // Reading the companion makes sure the class is initialized first.
                        Object companion = PreferencesLocalSource.Companion;
                        CacheManager cacheManager = (CacheManager) applicationModule.cacheManagerProvider.get();
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule.contextModule);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        // The local source receives the module's CacheManager and the null-checked
                        // context.
                        PreferencesLocalSource localSource = new PreferencesLocalSource(cacheManager, context);
                        ChallengesService challengesService = (ChallengesService) applicationModule.challengesServiceProvider.get();
                        ChallengeSettingsRemote settingsRemote = new ChallengeSettingsRemote(challengesService);
                        // Settings are split between the local source and a remote built on the
                        // service from challengesServiceProvider.
                        return new PreferencesRepository(localSource, settingsRemote);
                    }
                    case 45: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        CacheManager cacheManager = (CacheManager) applicationModule.cacheManagerProvider.get();
                        // The repository pairs a cache built on the CacheManager with a remote
                        // built on the ChallengesService.
                        return new ChallengeSettingsRepository(new ChallengeSettingsCache(cacheManager), new ChallengeSettingsRemote((ChallengesService) applicationModule.challengesServiceProvider.get()));
                    }
                    case 46: {
                        ApplicationModule applicationModule = this.singletonComponent;
                        ValueApi valueApi = (ValueApi) applicationModule.valueApiProvider.get();
                        app.challenges.privacy.PrivacySettingsRemote metricStore = new app.challenges.privacy.PrivacySettingsRemote();
                        // The remote's valueApi is set right after construction, before the
                        // repository receives it.
                        metricStore.valueApi = valueApi;
                        return new PrivacySettingsRepository(metricStore);
                    }
                    // For example, new ComponentProvider(module, 47, 1).get() throws
                    // AssertionError(47).
                    default: throw new AssertionError(this.id);
                }
            }

        }
    }

}
