/*
 * Declares the fixed set of challenge notification channels as constants, each pairing a channel
 * id with the id of the group it belongs to. Each group id used here equals a groupId string
 * declared in ChallengeChannelGroup; the link is by string only, so renaming either side silently
 * breaks the match.
 */
package app.notifications;

import channels.NotificationChannelSpec;

public final class ChallengeChannel
        extends NotificationChannelSpec {

    public static final ChallengeChannel MINDFUL_CHECK_IN_REMINDER = new ChallengeChannel("challenges-mindful-check-in-reminder", "challenges-check-in-reminders");
    public static final ChallengeChannel DAILY_ROUNDUP = new ChallengeChannel("challenges-daily-roundup", "challenges-challenge-updates");
    /**
     * The twelve numbered nudge channels are separate channels that all sit in the same nudges
     * group.
     */
    public static final ChallengeChannel NUDGE_10 = new ChallengeChannel("challenges-nudge-10", "challenges-nudges");
    public static final ChallengeChannel NUDGE_11 = new ChallengeChannel("challenges-nudge-11", "challenges-nudges");
    public static final ChallengeChannel NUDGE_12 = new ChallengeChannel("challenges-nudge-12", "challenges-nudges");
    public static final ChallengeChannel NUDGE_1 = new ChallengeChannel("challenges-nudge-1", "challenges-nudges");
    public static final ChallengeChannel NUDGE_2 = new ChallengeChannel("challenges-nudge-2", "challenges-nudges");
    public static final ChallengeChannel NUDGE_3 = new ChallengeChannel("challenges-nudge-3", "challenges-nudges");
    public static final ChallengeChannel NUDGE_4 = new ChallengeChannel("challenges-nudge-4", "challenges-nudges");
    public static final ChallengeChannel NUDGE_5 = new ChallengeChannel("challenges-nudge-5", "challenges-nudges");
    public static final ChallengeChannel NUDGE_6 = new ChallengeChannel("challenges-nudge-6", "challenges-nudges");
    public static final ChallengeChannel NUDGE_7 = new ChallengeChannel("challenges-nudge-7", "challenges-nudges");
    public static final ChallengeChannel NUDGE_8 = new ChallengeChannel("challenges-nudge-8", "challenges-nudges");
    public static final ChallengeChannel NUDGE_9 = new ChallengeChannel("challenges-nudge-9", "challenges-nudges");
    /**
     * Unlike the numbered nudges, this unnumbered channel belongs to the messages group, not the
     * nudges group.
     */
    public static final ChallengeChannel NUDGE = new ChallengeChannel("challenges-nudge", "challenges-messages");
    /**
     * This channel, UPDATE and UPDATE_LOW all share the team-updates group.
     */
    public static final ChallengeChannel UPDATE_CLOSE = new ChallengeChannel("challenges-update-close", "challenges-team-updates");
    /**
     * SIMPLE and COMMENTWALL_STICKY_MESSAGE both belong to the general group.
     */
    public static final ChallengeChannel SIMPLE = new ChallengeChannel("challenges-simple", "challenges-general");
    public static final ChallengeChannel COMMENTWALL_STICKY_MESSAGE = new ChallengeChannel("challenges-commentwall-stickymessage", "challenges-general");
    public static final ChallengeChannel UPDATE = new ChallengeChannel("challenges-update", "challenges-team-updates");
    public static final ChallengeChannel UPDATE_LOW = new ChallengeChannel("challenges-update-low", "challenges-team-updates");

    /**
     * Public, so further channels can be made beyond these constants; both ids pass to
     * NotificationChannelSpec unchanged, and nothing here checks that groupId names a declared
     * group.
     */
    public ChallengeChannel(String id,
                             String groupId) {
        super(id, groupId);
    }

}
