/*
 * Per-activity dependency graph in Hilt's component style, created from an ApplicationModule, a
 * SingletonComponent and the Activity. The three providers built in the constructor are wrapped in
 * DoubleCheck, so each object is created once per component. The primary provider's object is
 * assembled from the other two. The component answers Hilt's requests for the view-model factory
 * and for fragment and view component builders. It also fills fields of three activities; most of
 * those values come straight from ApplicationModule providers.
 */
package app.challenges.di;

import android.app.Activity;

import app.deeplink.DeepLinkActivityInjector;
import auth.AuthActivityInjector;

import com.google.common.collect.ImmutableSet;

public final class ActivityComponent implements ActivityInjector, AuthActivityInjector, DeepLinkActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
   /**
    * The shared graph behind most injected fields; it is passed to every builder created here.
    */
   public final ApplicationModule singletonComponent;

   /**
    * Handed to the view-model and fragment builders along with the ApplicationModule.
    */
   public final SingletonComponent module;

   public final Activity activity;

   public final ActivityComponent self = this;

   /**
    * Memoized JoinArenaController (ViewModelFactory kind 0, id 0), built from the secondary and
    * tertiary providers below.
    */
   public final javax.inject.Provider primaryProvider;

   /**
    * Memoized JoinArenaUseCase (kind 0, id 1), bound to this component's activity.
    */
   public final javax.inject.Provider secondaryProvider;

   /**
    * Memoized CreateArenaUseCase (kind 0, id 2).
    */
   public final javax.inject.Provider tertiaryProvider;

   public ActivityComponent(ApplicationModule singletonComponent, SingletonComponent module, Activity activity) {
      this.singletonComponent = singletonComponent;
      this.module = module;
      this.activity = activity;
      // All three factories get providerKind 0. Creation is deferred to the first get(), so
      // building the primary provider last does not matter even though its object reads the other
      // two.
      this.secondaryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(singletonComponent, this, 1, 0));
      this.tertiaryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(singletonComponent, this, 2, 0));
      this.primaryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactory(singletonComponent, this, 0, 0));
   }

   // Class names of the view models available to this activity, with the builder that creates them
   public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The six names given first go to ImmutableSet.of as fixed arguments and these 24 as its
      // varargs tail, giving 30 keys. They are the same 30 view-model classes that
      // ViewModelFactory's non-zero kind constructs.
      String[] otherKeys = new String[]{"com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel", "com.zenmetec.challenges.ui.authentication.ChallengesAutoLoginViewModel", "com.zenmetec.challenges.ui.check_in.CheckInViewModel", "com.zenmetec.challenges.ui.messaging.ConversationRecipientsViewModel", "com.zenmetec.challenges.ui.messaging.ConversationsViewModel", "com.zenmetec.challenges.ui.create_challenge.CreateChallengeViewModel", "com.zenmetec.challenges.ui.daily_goals.DailyGoalsViewModel", "com.zenmetec.challenges.ui.deeplink.DeepLinkViewModel", "com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel", "com.zenmetec.challenges.ui.integrated_systems.GoogleFitDiagnosticsViewModel", "com.zenmetec.challenges.data.google_fit.GoogleFitViewModel", "com.zenmetec.challenges.ui.home.HomeViewModel", "com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel", "com.zenmetec.challenges.ui.arena.JoinArenaViewModel", "com.zenmetec.challenges.ui.join_challenge.JoinTeamViewModel", "com.zenmetec.challenges.ui.user_profile.ManageAdConsentViewModel", "com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoViewModel", "com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel", "com.zenmetec.challenges.ui.user_profile.PrivacySettingsViewModel", "com.zenmetec.challenges.fragments.SelectGoalViewModel", "com.zenmetec.challenges.ui.team.TeamDetailViewModel", "com.zenmetec.challenges.ui.team_search.ui.TeamSearchViewModel", "com.zenmetec.challenges.ui.user_detail.UserDetailViewModel", "com.zenmetec.challenges.ui.user_profile.UserProfileViewModel"};
      ImmutableSet<String> keys = ImmutableSet.of("com.zenmetec.challenges.ui.authentication.AcceptInviteViewModel", "com.zenmetec.challenges.ui.user_profile.AccountInformationViewModel", "com.zenmetec.challenges.ui.arena.ArenaViewModel", "com.zenmetec.challenges.ui.authentication.AuthenticationViewModel", "com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel", "com.zenmetec.challenges.ChallengeLeaderboardViewModel", otherKeys);
      SingletonComponent module = this.module;
      ApplicationModule singletonComponent = this.singletonComponent;
      ComponentBuilders.ViewModelScope builder = new ComponentBuilders.ViewModelScope(singletonComponent, module);
      // Maps.asMap maps every key to true, so the map only marks which classes qualify. A new
      // ViewModelScope builder is made on each call.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.internal.LazyClassKeyMap.of(com.google.common.collect.Maps.asMap(keys, key -> true)), builder);
   }

   // Hilt's fragment manager builds each fragment's component from here.
   @Override
   public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder that carries this component, giving fragment graphs access
      // to activity-level objects.
      return new ComponentBuilders.FragmentScope(singletonComponent, module, this);
   }

   // Hilt's view manager builds the component of an injected view (AllTimeView) from here.
   @Override
   public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // The builder receives only the ApplicationModule, not this component or its providers.
      return new ViewComponentImpl.Builder(singletonComponent);
   }

   @Override
   public final void injectMainActivity(com.zenmetec.challenges.MainActivity activity) {
      ApplicationModule app = this.singletonComponent;
      activity.mobileAnalytics = app.userAnalyticsTrackerProvider.get();
      // The helper comes from the memoized primary provider and is cast to JoinArenaController, so
      // repeated injections through this component share one instance. The other five fields come
      // from ApplicationModule providers.
      activity.appNavigationHelper = (joinarena.JoinArenaController) this.primaryProvider.get();
      activity.onboardingManager = app.onboardingFlowProvider.get();
      activity.notificationHelper = app.cacheStatusReaderProvider.get();
      activity.checkInReminderManager = app.checkInReminderSchedulerProvider.get();
      activity.challengeRepository = app.challengeRepositoryProvider.get();
   }

   @Override
   public final void injectAuthenticationActivity(com.zenmetec.challenges.ui.authentication.AuthenticationActivity activity) {
      // Both fields are read directly from ApplicationModule providers; nothing activity-level is
      // involved.
      activity.mobileAnalytics = this.singletonComponent.userAnalyticsTrackerProvider.get();
      activity.googleFitManager = this.singletonComponent.googleFitManagerProvider.get();
   }

   // DeepLinkActivity has no injected fields; its view model comes through the factory above.
   @Override
   public final void injectDeepLinkActivity(com.zenmetec.challenges.ui.deeplink.DeepLinkActivity activity) {
   }
}
