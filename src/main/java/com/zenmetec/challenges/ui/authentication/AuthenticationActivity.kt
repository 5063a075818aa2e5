package com.zenmetec.challenges.ui.authentication

import U9.d_2

import app.analytics.UserAnalyticsTracker
import app.googlefit.GoogleFitManager

import android.os.Bundle

import com.zenmetec.challenges.R

import dagger.hilt.android.AndroidEntryPoint

import j.h_2

import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationActivity : h_2() {
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    @Inject
    lateinit var googleFitManager: GoogleFitManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        d_2.a.a("Challenges App version name: 24.06.11, version code: 72")

        // Runs on every creation, since this screen means no user is signed in.
        d_2.a.a("<GoogleFit>: Stopping Google Fit updates from AuthenticationActivity. The user is not authenticated.")
        googleFitManager.stopAllWork()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onActivityStopped so tracking sees each start and stop of this activity.
        mobileAnalytics.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        mobileAnalytics.onActivityStopped(this)
    }
}
