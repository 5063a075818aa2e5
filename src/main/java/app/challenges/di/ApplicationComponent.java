/*
 * Fragment-level Hilt component that carries the injector and entry-point interfaces for the app's
 * screens and hands out four fragment-scoped objects. The constructor wraps ComponentProvider's
 * kind-0 builders in memoizing providers tied to the given ApplicationModule, so each of those
 * objects takes its own dependencies from that module's providers. injectScoreFragment sets fields
 * on the two score-fragment types straight from the module. View-model factories come from the
 * activity component passed in at construction.
 */
package app.challenges.di;

import app.challenges.invite.AcceptInviteComponent;
import app.settings.lambdas.AccountInformationComponent;
import app.challenges.navigation.ChallengeDetailsComponent;
import app.challenges.goal.ChallengeHistoryComponent;
import app.challenges.goal.ChallengeLeaderboardComponent;
import app.challenges.goal.ChallengeWallComponent;
import app.challenge.onboarding.ChooseStepsDataSourceComponent;
import app.challenge.ui.CreateChallengeComponent;
import app.challenge.ui.CreateChallengeConfirmComponent;
import app.challenges.join.CreateTeamComponent;
import app.challenge.onboarding.FruitAndVegExplanationComponent;
import app.integrations.GoogleFitConnectComponent;
import app.challenge.home.HomeComponent;
import app.challenges.goal.HowPointsWorkComponent;
import app.integrations.IntegratedSystemConnectComponent;
import app.integrations.IntegratedSystemDetailComponent;
import joinarena.JoinArenaEmailComponent;
import joinarena.JoinArenaIdComponent;
import joinarena.JoinArenaInviteCodeComponent;
import app.challenges.join.JoinChallengeComponent;
import app.challenges.join.JoinTeamComponent;
import app.challenge.onboarding.LoseItRequiredComponent;
import app.challenges.goal.ScoreFragmentComponent;
import app.challenges.goal.SelectGoalComponent;
import app.challenges.invite.SignInComponent;
import app.challenges.invite.SignUpComponent;
import app.fragment.providers.TeamDetailComponent;
import app.teamsearch.TeamSearchComponent;
import app.userdetail.UserDetailComponent;
import app.settings.lambdas.UserProfileComponent;
import app.challenge.onboarding.VerifyLoseItSyncingComponent;
import app.messaging.nav.ConversationFragment_GeneratedInjector;
import app.messaging.nav.ConversationRecipientsFragment_GeneratedInjector;
import app.messaging.nav.ConversationsFragment_GeneratedInjector;

/**
 * Declaring FragmentComponent and FragmentEntryPoint here lets a fragment reach both its injector
 * methods and getHiltInternalFactoryFactory through this one object.
 */
public final class ApplicationComponent implements AcceptInviteComponent, AccountInformationComponent, ChallengeDetailsComponent, ChallengeHistoryComponent, ChallengeLeaderboardComponent,
        ChallengeWallComponent, ChooseStepsDataSourceComponent, CreateChallengeComponent, CreateChallengeConfirmComponent, CreateTeamComponent,
        FruitAndVegExplanationComponent, GoogleFitConnectComponent, HomeComponent, HowPointsWorkComponent, IntegratedSystemConnectComponent,
        IntegratedSystemDetailComponent, JoinArenaEmailComponent, JoinArenaIdComponent, JoinArenaInviteCodeComponent, JoinChallengeComponent,
        JoinTeamComponent, LoseItRequiredComponent, ScoreFragmentComponent, SelectGoalComponent, SignInComponent,
        SignUpComponent, TeamDetailComponent, TeamSearchComponent, UserDetailComponent, UserProfileComponent,
        VerifyLoseItSyncingComponent, ConversationFragment_GeneratedInjector, ConversationRecipientsFragment_GeneratedInjector, ConversationsFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Memoized provider of NudgeDialogPresenter, built by ComponentProvider id 3 of kind 0 from
     * the module's UserAnalyticsTracker.
     */
    public final javax.inject.Provider<app.challenges3.NudgeDialogPresenter> repositoryProvider;

    /**
     * Memoized provider of ChallengeEventLogger, built by ComponentProvider id 2 of kind 0 around
     * the module's LogChallengeEventUseCase.
     */
    public final javax.inject.Provider<app.challenge.ui.ChallengeEventLogger> authClientProvider;

    /**
     * Memoized provider of EventListState, built by ComponentProvider id 1 of kind 0 with no
     * dependencies.
     */
    public final javax.inject.Provider<app.challenges.events.EventListState> retrofitProvider;

    /**
     * Memoized provider of OnboardingAnalytics, built by ComponentProvider id 0 of kind 0 from the
     * module's UserAnalyticsTracker.
     */
    public final javax.inject.Provider<app.challenge.onboarding.OnboardingAnalytics> authProvider;

    /**
     * Source of every object injectScoreFragment sets and of the dependencies the four providers'
     * objects need.
     */
    public final ApplicationModule module;

    /**
     * Read only by getHiltInternalFactoryFactory.
     */
    public final ActivityComponent activityComponent;

    public ApplicationComponent(ApplicationModule applicationModule, SingletonComponent rankHolder, ActivityComponent activityComponent) {
        this.module = applicationModule;
        this.activityComponent = activityComponent;

        // Nothing is built here. Each DoubleCheck calls its ComponentProvider on the first get()
        // and returns that same object afterwards, so one component instance holds at most one of
        // each. The raw Provider casts are there because ComponentProvider implements the raw
        // type.
        this.authProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new ComponentProvider(applicationModule, 0, 0));
        this.retrofitProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new ComponentProvider(applicationModule, 1, 0));
        this.authClientProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new ComponentProvider(applicationModule, 2, 0));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new ComponentProvider(applicationModule, 3, 0));

    }

    // The two score screens share BaseScoreFragment's injection step; each gets its own fields.
    @Override
    public void injectScoreFragment(app.challenges.goal.BaseScoreFragment fragment) {
        // MovementFragment is tested first, so a fragment that passes that test never reaches the
        // WellnessTodayFragment branch. A BaseScoreFragment of any other type goes through with no
        // field set.
        if (fragment instanceof app.challenges.goal.MovementFragment) {
            ((app.challenges.goal.MovementFragment) fragment).moveMetricsUseCase = module.stepsMetricsUseCaseProvider.get();
        } else if (fragment instanceof app.challenges.goal.WellnessTodayFragment) {
            app.challenges.goal.WellnessTodayFragment wellness = (app.challenges.goal.WellnessTodayFragment) fragment;
            // The three fields are set in this order, and each get() may build its object first.
            // If one of those builders throws, the fields set before it keep their values and the
            // later ones are not set.
            wellness.nutritionMetricsUseCase = module.googleFitNutritionSyncProvider.get();
            wellness.moveMetricsUseCase = module.stepsMetricsUseCaseProvider.get();
            wellness.shareHelper = module.challengeShareHelperProvider.get();
        }
    }

    /** The fragments' view-model factory is their activity's. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Throws NullPointerException if the constructor was given a null activity component.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
