package app.logging

import app.challenges3.SyncUrls
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Decides which hosts get the user's token: only the app's own backends. */
class EventLogger {
    private val trustedHosts: Set<String> = listOf(SyncUrls.challengesBaseUrl, SyncUrls.coreBaseUrl)
        .mapNotNull { it.toHttpUrlOrNull()?.host }
        .toSet()

    fun shouldAuthorize(host: String): Boolean = host in trustedHosts
}
