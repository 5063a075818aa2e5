/*
 * Posts one notification on a given channel, taking its title and body from a message map; tapping
 * it opens MainActivity. A shared counter gives every call a fresh notification id, so new
 * notifications are added alongside earlier ones instead of replacing them.
 */
package app.notifications;

import com.zenmetec.challenges.R;
import channels.NotificationChannelSpec;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import com.zenmetec.challenges.MainActivity;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChallengeNotifier {

    /**
     * Starts at 0 and is read with incrementAndGet, so the first id is 1. Being atomic, concurrent
     * calls never get the same id.
     */
    public static final AtomicInteger nextNotificationId = new AtomicInteger();

    public static void showNotification (Context context, Map message, NotificationChannelSpec channel) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A missing "title" or "body" key yields null, and a value that is not a String throws
        // ClassCastException here.
        String title = (String) message.get("title");
        String body = (String) message.get("body");

        Intent intent = new Intent(context, MainActivity.class);
        // SINGLE_TOP reuses the activity when it is already at the top of its task, instead of
        // stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each call uses its notification id as request code, so each gets its own PendingIntent.
        // FLAG_ONE_SHOT lets it fire only once.
        int notificationId = nextNotificationId.incrementAndGet();
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) channel.channelId);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setContentIntent(pendingIntent);
        // 0 is the default notification priority.
        builder.setPriority(0);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // With a null tag, the id alone identifies this notification.
        notificationManager.notify(null, notificationId, notification);
    }
}
