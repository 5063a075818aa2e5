package com.zenmetec.challenges.ui.deeplink

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController

/**
 * Links that arrived through DeepLinkActivity, kept until the home screen can navigate to them.
 */
object DeepLink {
    var pendingIntent: Intent? = null
    val pendingDeepLinks = mutableListOf<Uri>()

    /** Hands each queued link to the nav graph once, then forgets it. */
    fun handlePendingDeepLinks(navController: NavController) {
        val links = pendingDeepLinks.toList()
        pendingDeepLinks.clear()
        pendingIntent = null
        links.forEach { uri ->
            if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
        }
    }
}
