package app.deeplink

import com.zenmetec.challenges.ui.deeplink.DeepLinkActivity

/** Injects DeepLinkActivity (ActivityComponent implements it). */
interface DeepLinkActivityInjector {
    fun injectDeepLinkActivity(activity: DeepLinkActivity)
}
