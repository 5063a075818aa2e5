package app.notifications;

/**
 * Each group gives its id plus string resource ids for its name and description. The ids must
 * match the group ids that ChallengeChannel uses.
 */
public final class ChallengeChannelGroup
        extends NotificationGroup {
    public static final ChallengeChannelGroup GENERAL = new ChallengeChannelGroup("challenges-general", 2131820684, 2131820678);
    public static final ChallengeChannelGroup CHALLENGE_UPDATES = new ChallengeChannelGroup("challenges-challenge-updates", 2131820682, 2131820676);
    public static final ChallengeChannelGroup TEAM_UPDATES = new ChallengeChannelGroup("challenges-team-updates", 2131820687, 2131820681);
    public static final ChallengeChannelGroup NUDGES = new ChallengeChannelGroup("challenges-nudges", 2131820686, 2131820680);
    public static final ChallengeChannelGroup MESSAGES = new ChallengeChannelGroup("challenges-messages", 2131820685, 2131820679);
    public static final ChallengeChannelGroup CHECK_IN_REMINDERS = new ChallengeChannelGroup("challenges-check-in-reminders", 2131820683, 2131820677);

    public ChallengeChannelGroup(String groupId, int name, int description) {
        super(groupId, name, description);
    }
}
