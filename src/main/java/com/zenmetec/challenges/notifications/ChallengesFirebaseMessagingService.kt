/*
 * Turns incoming push messages into system notifications and uploads refreshed push tokens.
 * onMessageReceived ignores messages without a "category" entry and maps the category string to a
 * ChallengeChannel. Depending on the channel, it either hands the data to ChallengeNotifier or
 * builds its own notification whose tap opens a destination in the navigation graph through a deep
 * link. The Hilt component is created lazily in generatedComponent and is used in onCreate to
 * fetch a repository before the base service starts. Token uploads run on the service's own IO
 * coroutine scope.
 */
package com.zenmetec.challenges.notifications

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.zenmetec.challenges.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.challenges.di.ComponentHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.onboarding.OnboardingRepository
import app.notifications.uploadFcmToken
import com.zenmetec.challenges.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.notifications.ChallengeChannel
import app.notifications.ChallengeNotifier

class ChallengesFirebaseMessagingService :
    FirebaseMessagingService(), CoroutineScope, GeneratedComponentManager<Any> {

    /**
     * Volatile so that a manager written inside the synchronized block in generatedComponent is
     * visible to threads that check it without taking the lock.
     */
    @Volatile private var componentManager: ServiceComponentManager? = null
    private val lock = Any()
    private var injected = false
    /**
     * A SupervisorJob keeps one failed launched coroutine, such as a token upload, from cancelling
     * the scope for later ones.
     */
    private val scope = SupervisorJob()

    lateinit var notifier: OnboardingRepository

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + scope

    /**
     * Injection runs before super.onCreate, so the repository is set before the base service does
     * any work; the injected flag makes the lookup happen only once.
     */
    override fun onCreate() {
        if (!injected) {
            injected = true
            notifier = (generatedComponent() as ComponentHolder)
                .component.repositoryProvider.get() as OnboardingRepository
        }
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A message with no "category" key produces no notification at all.
        if (!data.containsKey("category")) {
            return
        }

        val category = data["category"]

        // Any category not listed here, including a null value, falls back to SIMPLE.
        val channel = when {
            category == "challenges-simple" -> ChallengeChannel.SIMPLE

            category == "challenges-commentwall-stickymessage" -> ChallengeChannel.COMMENTWALL_STICKY_MESSAGE

            category == "challenges-nudge" -> ChallengeChannel.NUDGE
            category == "challenges-nudge-1" -> ChallengeChannel.NUDGE_1
            category == "challenges-nudge-2" -> ChallengeChannel.NUDGE_2
            category == "challenges-nudge-3" -> ChallengeChannel.NUDGE_3
            category == "challenges-nudge-4" -> ChallengeChannel.NUDGE_4
            category == "challenges-nudge-5" -> ChallengeChannel.NUDGE_5
            category == "challenges-nudge-6" -> ChallengeChannel.NUDGE_6
            category == "challenges-nudge-7" -> ChallengeChannel.NUDGE_7
            category == "challenges-nudge-8" -> ChallengeChannel.NUDGE_8
            category == "challenges-nudge-9" -> ChallengeChannel.NUDGE_9
            category == "challenges-nudge-10" -> ChallengeChannel.NUDGE_10
            category == "challenges-nudge-11" -> ChallengeChannel.NUDGE_11
            category == "challenges-nudge-12" -> ChallengeChannel.NUDGE_12

            category == "challenges-daily-roundup" -> ChallengeChannel.DAILY_ROUNDUP

            category == "challenges-update" -> ChallengeChannel.UPDATE
            category == "challenges-update-low" -> ChallengeChannel.UPDATE_LOW
            category == "challenges-update-close" -> ChallengeChannel.UPDATE_CLOSE

            category == "challenges-mindful-check-in-reminder" -> ChallengeChannel.MINDFUL_CHECK_IN_REMINDER

            else -> ChallengeChannel.SIMPLE
        }

        when {
            // The simple, daily roundup and check-in reminder categories are all shown on the
            // SIMPLE channel rather than on their own channels.
            channel == ChallengeChannel.SIMPLE || channel == ChallengeChannel.DAILY_ROUNDUP ||
            channel == ChallengeChannel.MINDFUL_CHECK_IN_REMINDER -> {
                ChallengeNotifier.showNotification(this, data, ChallengeChannel.SIMPLE)
            }

            channel == ChallengeChannel.NUDGE || channel == ChallengeChannel.NUDGE_1 ||
            channel == ChallengeChannel.NUDGE_2 || channel == ChallengeChannel.NUDGE_3 ||
            channel == ChallengeChannel.NUDGE_4 || channel == ChallengeChannel.NUDGE_5 ||
            channel == ChallengeChannel.NUDGE_6 || channel == ChallengeChannel.NUDGE_7 ||
            channel == ChallengeChannel.NUDGE_8 || channel == ChallengeChannel.NUDGE_9 ||
            channel == ChallengeChannel.NUDGE_10 || channel == ChallengeChannel.NUDGE_11 ||
            channel == ChallengeChannel.NUDGE_12 || channel == ChallengeChannel.UPDATE_CLOSE ||
            channel == ChallengeChannel.UPDATE || channel == ChallengeChannel.UPDATE_LOW -> {

                // When present, this value must parse as a base-10 Int, because toInt throws
                // otherwise.
                val userId: Int? = data["from_user_id"]?.toInt()

                val conversationId: String? = data["conversation_id"]

                // A deep link is built if either id is present, with both ids and the short sender
                // name passed as navigation arguments.
                val fileLoadedPendingIntent = if (conversationId == null && userId == null) null else {
                    val arguments = bundleOf(
                        "conversation_id" to conversationId,
                        "user_id" to userId,
                        "name" to data["from_user_name_short"]
                    )
                    val builder = NavDeepLinkBuilder(this)
                    builder.setGraph(R.xml.nav_graph)
                    builder.setComponentName(MainActivity::class.java)
                    builder.setDestination(R.id.nav_messaging)
                    builder.setArguments(arguments)
                    builder.createPendingIntent()
                }

                // A notification is posted directly only when userId is known, since userId serves
                // as the notification id. For example, a message carrying only conversation_id
                // still builds a link but goes to ChallengeNotifier with the original nudge or
                // update channel.
                if (fileLoadedPendingIntent != null && userId != null) {
                    val title = data["title"]
                    val body = data["body"]

                    val notification = NotificationCompat.Builder(this, channel.channelId)
                        .setSmallIcon(R.drawable.ic_notification_color)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(fileLoadedPendingIntent)
                        .setAutoCancel(true)
                        .build()

                    // Using the sender id as the id means that a new message from user 42 replaces
                    // that sender's earlier notification instead of stacking beside it.
                    NotificationManagerCompat.from(this).notify(null, userId, notification)
                } else {
                    // Catch the case where the deep link is unavailable
                    ChallengeNotifier.showNotification(this, data, channel)
                }
            }

            // Comment-wall sticky messages open the comment screen for the given challenge_id;
            // without one they fall back to ChallengeNotifier.
            channel == ChallengeChannel.COMMENTWALL_STICKY_MESSAGE -> {
                val challengeId = data["challenge_id"]

                val fileLoadedPendingIntent = if (challengeId == null) null else {
                    val arguments = bundleOf(
                        "challenge_id" to challengeId
                    )
                    val builder = NavDeepLinkBuilder(this)
                    builder.setGraph(R.xml.nav_graph)
                    builder.setComponentName(MainActivity::class.java)
                    builder.setDestination(R.id.nav_comment)
                    builder.setArguments(arguments)
                    builder.createPendingIntent()
                }

                if (fileLoadedPendingIntent == null) {
                    // Catch the case where the deep link is unavailable
                    ChallengeNotifier.showNotification(this, data, channel)

                } else {
                    val title = data["title"]
                    val body = data["body"]

                    val notification = NotificationCompat.Builder(this, channel.channelId)
                        .setSmallIcon(R.drawable.ic_notification_color)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(fileLoadedPendingIntent)
                        .setAutoCancel(true)
                        .build()

                    // Each sticky message takes a new value from the shared ChallengeNotifier
                    // counter, so these notifications do not replace one another.
                    val notificationId = ChallengeNotifier.nextNotificationId.incrementAndGet()
                    NotificationManagerCompat.from(this).notify(null, notificationId, notification)
                }
            }
        }
    }

    /**
     * Double-checked locking creates the manager at most once, even when several threads call this
     * at the same time; after the first creation, callers skip the lock.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }

        return componentManager!!.generatedComponent()
    }

    /**
     * The upload is launched on Dispatchers.IO in this service's scope, so onNewToken returns at
     * once.
     */
    override fun onNewToken(newToken: String) {
        launch {
            uploadFcmToken(this@ChallengesFirebaseMessagingService, newToken)
        }
    }
}
