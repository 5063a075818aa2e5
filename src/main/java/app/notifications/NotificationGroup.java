/*
 * Base for notification groups: stores a group id plus string resource ids for name and
 * description, and gives every group the same importance of 3. ALL lists the six
 * ChallengeChannelGroup constants in a fixed order.
 */
package app.notifications;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class NotificationGroup {
    public static final List<NotificationGroup> ALL = CollectionsKt.listOf(new NotificationGroup[]{ChallengeChannelGroup.GENERAL, ChallengeChannelGroup.CHALLENGE_UPDATES, ChallengeChannelGroup.TEAM_UPDATES, ChallengeChannelGroup.NUDGES, ChallengeChannelGroup.MESSAGES, ChallengeChannelGroup.CHECK_IN_REMINDERS});

    public final String groupId;
    public final int nameResId;
    public final int descriptionResId;
    /**
     * Not a constructor parameter, so every group gets 3, which is Android's default importance
     * level.
     */
    public final int importance = 3;

    public NotificationGroup(String groupId,
                                int nameResId,
                                int descriptionResId) {
        this.groupId = groupId;
        this.nameResId = nameResId;
        this.descriptionResId = descriptionResId;
    }
}
