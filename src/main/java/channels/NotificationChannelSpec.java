package channels;

/**
 * A notification channel by its id, with the id of the group that it belongs to. Notifications
 * are posted to the channel id.
 */
public abstract class NotificationChannelSpec {
    public final String channelId;
    public final String groupId;

    public NotificationChannelSpec(String channelId, String groupId) {
        this.channelId = channelId;
        this.groupId = groupId;
    }
}
