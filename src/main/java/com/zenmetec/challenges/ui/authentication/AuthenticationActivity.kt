/*
 * Hosts the sign-in layout for a user who is not yet authenticated. On creation it logs build
 * details and stops all Google Fit work. It also reports each start and stop of the activity to
 * the analytics tracker.
 */
package com.zenmetec.challenges.ui.authentication

import timber.log.Timber

import app.analytics.UserAnalyticsTracker
import app.googlefit.GoogleFitManager

import android.os.Bundle

import com.zenmetec.challenges.R

import dagger.hilt.android.AndroidEntryPoint

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationActivity : app.challenges.di.InjectedActivity() {
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    @Inject
    lateinit var googleFitManager: GoogleFitManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        Timber.d("Challenges App version name: 24.06.11, version code: 72")

        Timber.d("<GoogleFit>: Stopping Google Fit updates from AuthenticationActivity. The user is not authenticated.")
        // This runs on every creation of the activity, so fitness updates are stopped whenever
        // this screen is created.
        googleFitManager.stopAllWork()
    }

    override fun onStart() {
        super.onStart()
        mobileAnalytics.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        mobileAnalytics.onActivityStopped(this)
    }
}
