package app.challenges.di;

import app.challenges.events.EventDetailInjector;
import app.challenges.events.EventListInjector;
import app.challenges.logging.EventLogInjector;
import app.challenges.onboarding.OnboardingGoalInjector;
import app.challenges.onboarding.OnboardingIntegrationInjector;
import app.challenges.onboarding.OnboardingIntroInjector;
import app.challenges.onboarding.OnboardingReminderInjector;
import app.challenges.onboarding.OnboardingSummaryInjector;
import app.challenges.ui.badges.BadgesInjector;
import app.challenges.ui.chat.ChatInjector;
import app.challenges.ui.checkin.CheckInEntryInjector;
import app.challenges.ui.checkin.CheckInHistoryInjector;
import app.challenges.ui.checkin.CheckInInjector;
import app.challenges.ui.create.ChallengeDatesInjector;
import app.challenges.ui.create.ChallengeGoalInjector;
import app.challenges.ui.create.ChallengeTypePickerInjector;
import app.challenges.ui.create.CreateChallengeInjector;
import app.challenges.ui.leaderboard.LeaderboardEntryInjector;
import app.challenges.ui.leaderboard.LeaderboardFilterInjector;
import app.challenges.ui.leaderboard.LeaderboardInjector;
import app.challenges.ui.leaderboard.TeamLeaderboardInjector;
import app.challenges.ui.main.ChallengeDetailInjector;
import app.challenges.ui.main.ChallengeInviteInjector;
import app.challenges.ui.main.ChallengeJoinInjector;
import app.challenges.ui.main.ChallengeLeaveInjector;
import app.challenges.ui.main.ChallengeMembersInjector;
import app.challenges.ui.main.ChallengeRulesInjector;
import app.challenges.ui.main.ChallengeScoreInjector;
import app.challenges.ui.main.ChallengeSettingsInjector;
import app.challenges.ui.main.ChallengesHomeInjector;
import app.challenges.ui.metrics.MetricEditInjector;
import app.challenges.ui.metrics.MetricHistoryInjector;
import app.challenges.ui.metrics.MetricInputInjector;
import app.challenges.ui.privacy.PrivacyInjector;
import app.challenges.ui.profile.ProfileEditInjector;
import app.challenges.ui.profile.ProfileInjector;
import app.challenges.ui.progress.ProgressChartInjector;
import app.challenges.ui.progress.ProgressDetailInjector;
import app.challenges.ui.progress.ProgressInjector;
import app.challenges.ui.settings.AboutInjector;
import app.challenges.ui.settings.AccountSettingsInjector;
import app.challenges.ui.settings.IntegrationSettingsInjector;
import app.challenges.ui.settings.NotificationSettingsInjector;
import app.challenges.ui.settings.SettingsInjector;
import app.challenges.ui.share.ShareInjector;

public final class ApplicationComponent implements ChallengesHomeInjector, ChallengeDetailInjector, ChallengeScoreInjector,
        ChallengeJoinInjector, ChallengeInviteInjector, ChallengeRulesInjector, ChallengeMembersInjector,
        ChallengeLeaveInjector, ChallengeSettingsInjector, CreateChallengeInjector, ChallengeTypePickerInjector,
        ChallengeDatesInjector, ChallengeGoalInjector, LeaderboardInjector, TeamLeaderboardInjector,
        LeaderboardEntryInjector, LeaderboardFilterInjector, EventLogInjector, OnboardingIntroInjector,
        OnboardingGoalInjector, OnboardingIntegrationInjector, OnboardingReminderInjector, OnboardingSummaryInjector,
        EventListInjector, EventDetailInjector, ChatInjector, BadgesInjector, CheckInInjector, CheckInHistoryInjector,
        CheckInEntryInjector, ProgressInjector, ProgressChartInjector, ProgressDetailInjector, MetricInputInjector,
        MetricHistoryInjector, MetricEditInjector, ProfileInjector, ProfileEditInjector, PrivacyInjector, ShareInjector,
        SettingsInjector, NotificationSettingsInjector, IntegrationSettingsInjector, AccountSettingsInjector,
        AboutInjector, z7.b_2, C7.a_2 {

    /**
     * These providers are created once in the constructor and are final, so every injection
     * through this component uses the same four provider objects.
     */
    public final K7.a_2 repositoryProvider;

    public final K7.a_2 authClientProvider;

    public final K7.a_2 retrofitProvider;

    public final K7.a_2 authProvider;

    /**
     * Handed to each kind-0 ComponentProvider so fragment bindings can reach singleton providers
     * such as the analytics tracker.
     */
    public final ApplicationModule component;

    public final ActivityComponent module;

    public ApplicationComponent(ApplicationModule applicationModule, RankHolder rankHolder, ActivityComponent activityComponent) {
        this.component = applicationModule;
        this.module = activityComponent;

        // The field names do not match what the ids build. authProvider gives OnboardingAnalytics
        // (id 0), retrofitProvider gives EventListState (1), authClientProvider gives
        // ChallengeEventLogger (2), and repositoryProvider gives NudgeDialogPresenter (3). All use
        // kind 0, with the id as the second argument.
        this.authProvider = D7.b_2.a(new ComponentProvider(applicationModule, 0, 0));
        this.retrofitProvider = D7.b_2.a(new ComponentProvider(applicationModule, 1, 0));
        this.authClientProvider = D7.b_2.a(new ComponentProvider(applicationModule, 2, 0));
        this.repositoryProvider = D7.b_2.a(new ComponentProvider(applicationModule, 3, 0));

    }

}
