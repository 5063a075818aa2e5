/*
 * Holds the application module, the retained parent and one view model's saved state handle, and
 * turns integer ids into providers by wrapping each id in a ViewModelFactory of kind 1. Three ids
 * (2, 5 and 20) are helpers, made at most once per component. The other thirty ids are the view
 * models themselves, listed by class name in the map that Hilt's factory reads. The ids 0 to 32
 * are split between these two uses, so a new view model needs an id that neither use has taken.
 */
package app.challenges.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one view model: Hilt's factory asks it for the provider of the requested view
 * model class. ViewModelFactory (any kind but 0) builds each one under its id, reading the three
 * helper providers and the saved state handle from here.
 */
public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final ApplicationModule applicationModule;

    public final SingletonComponent retained;

    /**
     * May be null when the builder was never given a handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Raw Provider, so whoever reads it casts what get() returns.
     */
    public final Provider sessionManagerProvider;

    public final Provider authenticationManagerProvider;

    public final Provider homeRepositoryProvider;

    public ViewModelComponent(ApplicationModule applicationModule, SingletonComponent retained, SavedStateHandle savedStateHandle) {
        this.applicationModule = applicationModule;
        this.retained = retained;
        this.savedStateHandle = savedStateHandle;
        // Shared by the view models of this component only, like the other scoped helpers.
        this.sessionManagerProvider = DoubleCheck.provider(provider(2));
        // DoubleCheck builds the helper on its first get() and returns that same object
        // afterwards, here for ids 5 and 20 as for id 2 above.
        this.authenticationManagerProvider = DoubleCheck.provider(provider(5));
        this.homeRepositoryProvider = DoubleCheck.provider(provider(20));
    }

    @SuppressWarnings("unchecked")
    private Provider provider(int id) {
        // Each call makes a new factory that is not memoized; the id picks what its get() builds.
        return new ViewModelFactory(applicationModule, this, id, 1);
    }

    // Keyed by class name like the key set in ActivityComponent; a class is loaded only when asked.
    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Rebuilt with new providers on every call. Ids 2, 5 and 20 are left out because they are
        // the helpers above. For example, HomeViewModel is 19 and IntegratedSystemsViewModel is
        // 21, skipping the home repository's 20.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("com.zenmetec.challenges.ui.authentication.AcceptInviteViewModel", provider(0));
        map.put("com.zenmetec.challenges.ui.user_profile.AccountInformationViewModel", provider(1));
        map.put("com.zenmetec.challenges.ui.arena.ArenaViewModel", provider(3));
        map.put("com.zenmetec.challenges.ui.authentication.AuthenticationViewModel", provider(4));
        map.put("com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel", provider(6));
        map.put("com.zenmetec.challenges.ChallengeLeaderboardViewModel", provider(7));
        map.put("com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel", provider(8));
        map.put("com.zenmetec.challenges.ui.authentication.ChallengesAutoLoginViewModel", provider(9));
        map.put("com.zenmetec.challenges.ui.check_in.CheckInViewModel", provider(10));
        map.put("com.zenmetec.challenges.ui.messaging.ConversationRecipientsViewModel", provider(11));
        map.put("com.zenmetec.challenges.ui.messaging.ConversationsViewModel", provider(12));
        map.put("com.zenmetec.challenges.ui.create_challenge.CreateChallengeViewModel", provider(13));
        map.put("com.zenmetec.challenges.ui.daily_goals.DailyGoalsViewModel", provider(14));
        map.put("com.zenmetec.challenges.ui.deeplink.DeepLinkViewModel", provider(15));
        map.put("com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel", provider(16));
        map.put("com.zenmetec.challenges.ui.integrated_systems.GoogleFitDiagnosticsViewModel", provider(17));
        map.put("com.zenmetec.challenges.data.google_fit.GoogleFitViewModel", provider(18));
        map.put("com.zenmetec.challenges.ui.home.HomeViewModel", provider(19));
        map.put("com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel", provider(21));
        map.put("com.zenmetec.challenges.ui.arena.JoinArenaViewModel", provider(22));
        map.put("com.zenmetec.challenges.ui.join_challenge.JoinTeamViewModel", provider(23));
        map.put("com.zenmetec.challenges.ui.user_profile.ManageAdConsentViewModel", provider(24));
        map.put("com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoViewModel", provider(25));
        map.put("com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel", provider(26));
        map.put("com.zenmetec.challenges.ui.user_profile.PrivacySettingsViewModel", provider(27));
        map.put("com.zenmetec.challenges.fragments.SelectGoalViewModel", provider(28));
        map.put("com.zenmetec.challenges.ui.team.TeamDetailViewModel", provider(29));
        map.put("com.zenmetec.challenges.ui.team_search.ui.TeamSearchViewModel", provider(30));
        map.put("com.zenmetec.challenges.ui.user_detail.UserDetailViewModel", provider(31));
        map.put("com.zenmetec.challenges.ui.user_profile.UserProfileViewModel", provider(32));
        // A lookup matches on the class's name, so a name misspelled here is never found.
        return LazyClassKeyMap.of(map);
    }

    // No view model here takes assisted arguments.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The shared immutable empty map, which nothing can be added to.
        return Collections.emptyMap();
    }
}
