/*
 * Builds objects on demand for the DI graphs, choosing a constructor by the pair of providerKind
 * and id. Kind 0 uses an ActivityComponent's Activity and memoized providers to make two arena use
 * cases and a controller that combines them. Every other kind treats the component as a
 * ViewModelComponent. It builds one of 30 view models, or one of three helpers: a SessionManager,
 * a SaveAuthResultUseCase or a HomeRepository. Singleton-level dependencies come from
 * ApplicationModule providers. An unknown id throws AssertionError with the id as its message.
 */
package app.challenges.di;

import achievements.ChallengeAchievementCache;
import app.api.ChallengesService;
import app.api.ValueApi;
import app.account.AccountSession;
import app.analytics.UserAnalyticsTracker;
import app.auth2.SessionManager;
import app.cache.worker.CacheStatusReader;
import app.challenge.onboarding.OnboardingFlow;
import app.challenges.ChallengeRepository2;
import app.challenges.metrics.CallaRoRepository;
import app.challenges.repository.ArenaRepository;
import app.challenges.settings.ChallengeSettingsRepository;
import app.checkin2.CheckInReminderScheduler;
import app.challenges.checkin.CheckInReminderStore;
import app.googlefit.GoogleFitManager;
import app.googlefit.GoogleFitQueryManager;
import app.googlefit.GoogleFitWorkerStatus;
import app.metrics.DailyMetricsStore;
import app.onboarding.OnboardingRepository;
import challenges.SaveAuthResultUseCase;
import app.cache.CacheManager;
import home.HomeRepository;
import app.challenges.integration.IntegratedSystemsRepository;
import joinarena.CreateArenaUseCase;
import joinarena.JoinArenaController;
import joinarena.JoinArenaUseCase;
import com.zenmetec.challenges.remote_config.RemoteConfigRepository;
import app.challenges.privacy.PrivacySettingsRepository;
import app.challenges.usecase.FetchCachedChallengesUseCase;

import com.zenmetec.challenges.ChallengeLeaderboardViewModel;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.fragments.SelectGoalViewModel;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.arena.JoinArenaViewModel;
import com.zenmetec.challenges.ui.authentication.AcceptInviteViewModel;
import com.zenmetec.challenges.ui.authentication.AuthenticationViewModel;
import com.zenmetec.challenges.ui.authentication.ChallengesAutoLoginViewModel;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;
import com.zenmetec.challenges.ui.check_in.CheckInViewModel;
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeViewModel;
import com.zenmetec.challenges.ui.daily_goals.DailyGoalsViewModel;
import com.zenmetec.challenges.ui.deeplink.DeepLinkViewModel;
import com.zenmetec.challenges.ui.home.HomeViewModel;
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitDiagnosticsViewModel;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel;
import com.zenmetec.challenges.ui.join_challenge.JoinTeamViewModel;
import com.zenmetec.challenges.ui.messaging.ConversationRecipientsViewModel;
import com.zenmetec.challenges.ui.messaging.ConversationsViewModel;
import com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel;
import com.zenmetec.challenges.ui.team.TeamDetailViewModel;
import com.zenmetec.challenges.ui.team_search.ui.TeamSearchViewModel;
import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel;
import com.zenmetec.challenges.ui.user_profile.AccountInformationViewModel;
import com.zenmetec.challenges.ui.user_profile.ManageAdConsentViewModel;
import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoViewModel;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsViewModel;
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel;
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel;
import app.auth2.AuthServiceRepository;

// providerKind 0 builds objects of an ActivityComponent, any other value view models of a ViewModelComponent
public final class ViewModelFactory implements javax.inject.Provider {
   /**
    * Only 0 is tested in get(); any other value, not just 1, takes the view-model branch.
    */
   public final int providerKind;

   public final ApplicationModule applicationModule;

   /**
    * Cast in get() to ActivityComponent or ViewModelComponent according to providerKind, so a
    * mismatched pairing fails with ClassCastException.
    */
   public final dagger.hilt.internal.GeneratedComponent component;

   /**
    * Valid ranges are 0 to 2 for kind 0 and 0 to 32 for the other kind.
    */
   public final int id;

   public ViewModelFactory(ApplicationModule applicationModule, dagger.hilt.internal.GeneratedComponent component, int id, int providerKind) {
      this.providerKind = providerKind;
      this.applicationModule = applicationModule;
      this.component = component;
      this.id = id;
   }

   @Override
   public final Object get() {
      switch(this.providerKind) {
      case 0: {
         ApplicationModule module = this.applicationModule;
         ActivityComponent activityComponent = (ActivityComponent)this.component;
         int id = this.id;
         Object result;
         // Example: id 2 fails the first two checks and builds CreateArenaUseCase; id 3 reaches
         // the throw.
         if(id != 0) {
            if(id != 1) {
               if(id != 2) {
                  throw new AssertionError(id);
               }
               // Both use cases are bound to the component's own activity, so each
               // ActivityComponent gets its own pair.
               result = new CreateArenaUseCase((UserAnalyticsTracker)module.userAnalyticsTrackerProvider.get(), activityComponent.activity);
            } else {
               result = new JoinArenaUseCase(activityComponent.activity);
            }
         } else {
            // The use cases come through the component's DoubleCheck providers, so the controller
            // holds the same instances as any other consumer on that component.
            result = new JoinArenaController(activityComponent.activity, (JoinArenaUseCase)activityComponent.secondaryProvider.get(), (CreateArenaUseCase)activityComponent.tertiaryProvider.get(), (UserAnalyticsTracker)module.userAnalyticsTrackerProvider.get());
         }

         return result;
      }
      default: {
         // The cast happens before the switch, so a wrong component type fails here even when the
         // id is invalid.
         ViewModelComponent viewModelComponent = (ViewModelComponent)this.component;
         ApplicationModule module = this.applicationModule;
         int id = this.id;
         Object result;
         switch(id) {
         case 0:
            // Each provider's result is cast to the type its constructor needs; the cast, not the
            // provider's name, fixes the type, and a mismatch throws ClassCastException.
            result = new AcceptInviteViewModel((OnboardingRepository)module.repositoryProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 1:
            result = new AccountInformationViewModel((SessionManager)viewModelComponent.sessionManagerProvider.get());
            break;
         case 2: {
            ApplicationModule componentModule = viewModelComponent.applicationModule;
            // Each SessionManager gets a new AuthServiceRepository. Its service and API are read
            // through the component's own ApplicationModule reference rather than this factory's.
            result = new SessionManager(new AuthServiceRepository((ChallengesService)componentModule.challengesServiceProvider.get(), (ValueApi)componentModule.valueApiProvider.get()), (AccountSession)module.accountSessionProvider.get());
            break;
         }
         case 3:
            // deepLinkManagerProvider is cast to RemoteConfigRepository here and in every other
            // case that uses it.
            result = new ArenaViewModel((ArenaRepository)module.arenaRepositoryProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get(), (RemoteConfigRepository)module.deepLinkManagerProvider.get());
            break;
         case 4:
            // SessionManager and SaveAuthResultUseCase are taken from the component's providers
            // rather than built inline, so any scoping those providers apply is kept.
            result = new AuthenticationViewModel((SessionManager)viewModelComponent.sessionManagerProvider.get(), (SaveAuthResultUseCase)viewModelComponent.authenticationManagerProvider.get(), (AccountSession)module.accountSessionProvider.get());
            break;
         case 5:
            result = new SaveAuthResultUseCase((UserAnalyticsTracker)module.userAnalyticsTrackerProvider.get(), (OnboardingRepository)module.repositoryProvider.get());
            break;
         case 6:
            result = new ChallengeDetailsViewModel((ChallengeRepository2)module.challengeRepositoryProvider.get(), (CallaRoRepository)module.callaRoRepositoryProvider.get());
            break;
         case 7:
            // The only case that passes the component's SavedStateHandle.
            result = new ChallengeLeaderboardViewModel(viewModelComponent.savedStateHandle, (ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 8:
            result = new ChallengeSharedViewModel((RemoteConfigRepository)module.deepLinkManagerProvider.get(), (CallaRoRepository)module.callaRoRepositoryProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 9:
            result = new ChallengesAutoLoginViewModel((AccountSession)module.accountSessionProvider.get(), (RemoteConfigRepository)module.deepLinkManagerProvider.get(), (UserAnalyticsTracker)module.userAnalyticsTrackerProvider.get());
            break;
         case 10:
            result = new CheckInViewModel((CallaRoRepository)module.callaRoRepositoryProvider.get(), (CheckInReminderScheduler)module.checkInReminderSchedulerProvider.get());
            break;
         case 11:
            result = new ConversationRecipientsViewModel((ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 12:
            result = new ConversationsViewModel((ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 13: {
            ChallengeRepository2 challengeRepository = (ChallengeRepository2)module.challengeRepositoryProvider.get();
            RemoteConfigRepository deepLinkManager = (RemoteConfigRepository)module.deepLinkManagerProvider.get();
            CreateChallengeViewModel model = new CreateChallengeViewModel(challengeRepository, deepLinkManager);
            // settings is assigned after construction, so it is still null while the
            // CreateChallengeViewModel constructor and its initializers run.
            model.settings = (ChallengeSettingsRepository)viewModelComponent.applicationModule.challengeSettingsRepositoryProvider.get();
            result = model;
            break;
         }
         case 14:
            result = new DailyGoalsViewModel((OnboardingRepository)module.repositoryProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 15:
            result = new DeepLinkViewModel((RemoteConfigRepository)module.deepLinkManagerProvider.get());
            break;
         case 16:
            result = new EditTeamDetailsViewModel((ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 17:
            result = new GoogleFitDiagnosticsViewModel((GoogleFitQueryManager)module.googleFitQueryManagerProvider.get(), (GoogleFitWorkerStatus)module.googleFitWorkerStatusProvider.get(), (CacheStatusReader)module.cacheStatusReaderProvider.get(), (GoogleFitManager)module.googleFitManagerProvider.get(), (FetchCachedChallengesUseCase)module.fetchCachedChallengesUseCaseProvider.get());
            break;
         case 18:
            result = new GoogleFitViewModel((FetchCachedChallengesUseCase)module.fetchCachedChallengesUseCaseProvider.get(), (GoogleFitManager)module.googleFitManagerProvider.get(), (UserAnalyticsTracker)module.userAnalyticsTrackerProvider.get(), (GoogleFitQueryManager)module.googleFitQueryManagerProvider.get());
            break;
         case 19:
            // HomeRepository comes from the component's provider; case 20 is where this factory
            // constructs that type from a DailyMetricsStore.
            result = new HomeViewModel((HomeRepository)viewModelComponent.homeRepositoryProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get(), (ChallengeAchievementCache)module.achievementCacheProvider.get());
            break;
         case 20:
            // Built new on each call with a single dependency.
            result = new HomeRepository((DailyMetricsStore)module.dailyMetricsStoreProvider.get());
            break;
         case 21:
            result = new IntegratedSystemsViewModel((IntegratedSystemsRepository)module.integratedSystemsRepositoryProvider.get(), (GoogleFitManager)module.googleFitManagerProvider.get());
            break;
         case 22:
            result = new JoinArenaViewModel((ArenaRepository)module.arenaRepositoryProvider.get());
            break;
         case 23:
            result = new JoinTeamViewModel((ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 24:
            // Cases 24 and 25 read the same PrivacySettingsRepository provider; whether they share
            // an instance depends on that provider.
            result = new ManageAdConsentViewModel((PrivacySettingsRepository)module.privacySettingsRepositoryProvider.get());
            break;
         case 25:
            result = new ManageSaleOfPersonalInfoViewModel((PrivacySettingsRepository)module.privacySettingsRepositoryProvider.get());
            break;
         case 26:
            // Unlike case 13, ChallengeSettingsRepository arrives through the constructor rather
            // than by field assignment.
            result = new OnboardingViewModel((OnboardingRepository)module.repositoryProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get(), (ChallengeSettingsRepository)module.challengeSettingsRepositoryProvider.get(), (OnboardingFlow)module.onboardingFlowProvider.get());
            break;
         case 27:
            result = new PrivacySettingsViewModel((UserAnalyticsTracker)module.userAnalyticsTrackerProvider.get());
            break;
         case 28:
            result = new SelectGoalViewModel((ChallengeAchievementCache)module.achievementCacheProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get(), (UserAnalyticsTracker)module.userAnalyticsTrackerProvider.get());
            break;
         case 29:
            result = new TeamDetailViewModel((OnboardingRepository)module.repositoryProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 30:
            // The only case that wraps the service in a new app.challenges.ChallengeRepository per
            // view model instead of using the shared ChallengeRepository2 provider.
            result = new TeamSearchViewModel(new app.challenges.ChallengeRepository((ChallengesService)module.challengesServiceProvider.get()));
            break;
         case 31:
            result = new UserDetailViewModel((OnboardingRepository)module.repositoryProvider.get(), (ChallengeRepository2)module.challengeRepositoryProvider.get());
            break;
         case 32:
            // SessionManager comes from the component; the other four dependencies come from
            // ApplicationModule.
            result = new UserProfileViewModel((OnboardingRepository)module.repositoryProvider.get(), (CacheManager)module.cacheManagerProvider.get(), (SessionManager)viewModelComponent.sessionManagerProvider.get(), (GoogleFitManager)module.googleFitManagerProvider.get(), (CheckInReminderStore)module.checkInReminderSettingsProvider.get());
            break;
         default:
            // Ids below 0 or above 32 end here.
            throw new AssertionError(id);
         }

         return result;
      }
      }
   }
}
