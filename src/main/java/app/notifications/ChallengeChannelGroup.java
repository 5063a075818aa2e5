/*
 * Declares the six challenge notification groups as constants, each with a group id and string
 * resource ids for its display name and description.
 */
package app.notifications;

import com.zenmetec.challenges.R;

public final class ChallengeChannelGroup
        extends NotificationGroup {
    /**
     * These groupId strings are the values ChallengeChannel constants refer to; since the match is
     * by string, renaming one detaches its channels from the group.
     */
    public static final ChallengeChannelGroup GENERAL = new ChallengeChannelGroup("challenges-general", R.string.notification_channel_general, R.string.notification_channel_general_description);
    public static final ChallengeChannelGroup CHALLENGE_UPDATES = new ChallengeChannelGroup("challenges-challenge-updates", R.string.notification_channel_challenge_updates, R.string.notification_channel_challenge_updates_description);
    public static final ChallengeChannelGroup TEAM_UPDATES = new ChallengeChannelGroup("challenges-team-updates", R.string.notification_channel_team_updates, R.string.notification_channel_team_updates_description);
    public static final ChallengeChannelGroup NUDGES = new ChallengeChannelGroup("challenges-nudges", R.string.notification_channel_nudges, R.string.notification_channel_nudges_description);
    public static final ChallengeChannelGroup MESSAGES = new ChallengeChannelGroup("challenges-messages", R.string.notification_channel_messages, R.string.notification_channel_messages_description);
    public static final ChallengeChannelGroup CHECK_IN_REMINDERS = new ChallengeChannelGroup("challenges-check-in-reminders", R.string.notification_channel_check_in_reminders, R.string.notification_channel_check_in_reminders_description);

    /**
     * Passes all three values to NotificationGroup, which stores them and sets importance to 3 for
     * every group.
     */
    public ChallengeChannelGroup(String groupId, int name, int description) {
        super(groupId, name, description);
    }
}
