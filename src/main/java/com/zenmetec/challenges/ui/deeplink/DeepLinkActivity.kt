package com.zenmetec.challenges.ui.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import com.zenmetec.challenges.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

/**
 * An activity that is only an entry point to the rest of the app for incoming Deep Links.
 */
@AndroidEntryPoint
class DeepLinkActivity : app.challenges.di.InjectedActivity() {

    private val viewModel: DeepLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If this is an App Link, keep its data until the home screen can handle it
        if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
            val linkIntent = intent
            // The intent and its URI stay in DeepLink until HomeFragment.onResume calls
            // handlePendingDeepLinks.
            DeepLink.pendingIntent = linkIntent
            linkIntent?.data?.also {
                DeepLink.pendingDeepLinks.add(it)
            }
        }

        val model = viewModel
        // The fetches run on IO and emit only after both refreshes return, so the observer fires
        // once and MainActivity starts with both flags stored. A flow that never emits holds the
        // user on this screen.
        liveData(Dispatchers.IO) {
            model.refreshFlagFresh()
            model.refreshFlagDisabled()
            emit(true)
        }.observe(this) {
            val mainIntent = Intent(this, MainActivity::class.java)
            startActivity(mainIntent)
            finish()
        }
    }
}
