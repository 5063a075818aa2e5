/*
 * Sends the user's identity and events to Amplitude and Crashlytics. updateUserProperties loads
 * the profile, sets it as the user id on both services and adds its properties to Amplitude, or
 * logs an error if loading fails. onActivityStarted and onActivityStopped share
 * currentActivityName. A start seen while no activity is current logs a launch, and the current
 * activity stopping logs a session. Every event from the companion functions passes through
 * sendEventToAnalytics, which keeps only simple values and turns the rest into strings.
 */
package app.analytics

import android.app.Activity
import timber.log.Timber
import app.onboarding.OnboardingRepository
import com.amplitude.api.Amplitude
import com.zenmetec.challenges.data.UserProfile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

class UserAnalyticsTracker(private val userRepository: OnboardingRepository) {
    suspend fun updateUserProperties() {
        val result = userRepository.getUserProfile(true)
        if (result.isSuccess) {
            val user: UserProfile = result.getOrThrow()
            FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
            val analytics = Amplitude.getInstance()

            analytics.setUserProperties(user.analyticsUserProperties())

            analytics.setUserId(user.id.toString())

        } else {
            Timber.e("Unable to retrieve current user profile when attempting to add user info to analytics.")
        }
    }

    var currentActivityName: String? = null

    fun onActivityStarted(activity: Activity) {
        // Null means no activity is current, either before the first start or after the current
        // one stopped, so a start from that state counts as a launch and queued events are
        // uploaded at once.
        if (currentActivityName == null) {
            Amplitude.getInstance().logEvent("App Launched", null)
            val analytics = Amplitude.getInstance()
            analytics.uploadEvents()
        }

        currentActivityName = activity.javaClass.name
    }

    // The arena goes on the user's properties; only a join made now, not one restored at launch, is an event.
    fun trackArenaJoin(arenaId: String, newJoin: Boolean) {
        Amplitude.getInstance().setUserProperties(JSONObject(mapOf("arenaId" to arenaId)))
        if (newJoin) trackEvent("Arena Joined")
    }

    fun onActivityStopped(activity: Activity) {
        // Only the activity recorded as current ends the session. For example, A starts, then B
        // starts (name is B), then A stops: nothing is logged and the name stays B.
        if (currentActivityName == activity.javaClass.name) {
            currentActivityName = null;
            Amplitude.getInstance().logEvent("App Session", null)
        }
    }


    companion object {
        @JvmStatic
        fun trackEvent(event: String?) {
            // An empty map still logs the event, with an empty JSON properties object.
            val event_map: Map<String, Any> = HashMap()

            sendEventToAnalytics(event, event_map)
        }

        @JvmStatic
        fun trackEventWithAttributes(event: String?, attributes: Map<String, Any>) {
            sendEventToAnalytics(event, attributes)
        }

        private fun sendEventToAnalytics(event: String?, map: Map<String, Any>) {

            //convert to filter most basic types
            val mapped = LinkedHashMap<String, Any>()

            // LinkedHashMap keeps the source map's order. A Float value such as 3.5f is not among
            // the kept types, so it is sent as the string "3.5".
            for (entry in map) {
                mapped.put(
                    entry.key,
                    if (entry.value is String || entry.value is Boolean || entry.value is Int || entry.value is Long || entry.value is Double)
                        entry.value else entry.value.toString()
                )
            }

            val properties: JSONObject = JSONObject(mapped)

            Amplitude.getInstance().logEvent(event, properties)
        }
    }
}
