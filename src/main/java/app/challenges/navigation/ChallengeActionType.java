package app.challenges.navigation;

/**
 * The action rows of the challenge details. RowAdapter picks each row's icon and label, and
 * ActionClickListener its effect, by ordinal, so the order here is the one they switch on.
 */
public enum ChallengeActionType {
    LaunchLeaderboard,
    LaunchNudges,
    LaunchComments,
    LaunchHowPointsWork,
    DailyGoals,
    LeaveChallenge,
    LaunchSupportPage,
    LaunchDiagnostics,
    LaunchGoogleFit,
    LaunchQueryFit,
    CopyInviteCode,
    CopyTeamUrl;

    // Only the copy-invite row shows a label of its own: the details screen formats it with the code.
    public String label;
}
