package app.deeplink

import java.lang.ref.WeakReference

/** The screens waiting for a deep link back into the app (say, an integration's callback), by the link's prefix. */
object DeepLinkRegistry {
    @JvmField val links = ArrayList<String>()
    @JvmField val callbacks = HashMap<String, WeakReference<*>>()
}
