/*
 * Suspends while the fragment's analytics updates its user properties.
 */
package app.challenge.home

import com.zenmetec.challenges.ui.home.HomeFragment

class AnalyticsInitializer(private val fragment: HomeFragment) {
    suspend fun initialize() {
        fragment.mobileAnalytics.updateUserProperties()
    }
}
