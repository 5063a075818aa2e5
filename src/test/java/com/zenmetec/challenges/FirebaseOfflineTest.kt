package com.zenmetec.challenges

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Firebase alone is under test: the plain Application stands in for ChallengesApp. Robolectric doesn't
// install the manifest's providers, so the test installs FirebaseInitProvider as the phone would.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseOfflineTest {
    @Test
    fun firebaseStartsOfflineAndCrashLogCallsRun() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenmetec.challenges.firebaseinitprovider")
        assertEquals("challenges-local", FirebaseApp.getInstance().options.projectId)
        // The calls ChallengesApp, UserAnalyticsTracker and HomeFragment make.
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("locale_info", "Display language: English, country: US")
        crashlytics.setUserId("42")
        crashlytics.log("double tap")
        assertFalse(FirebaseMessaging.getInstance().isAutoInitEnabled)
    }
}
