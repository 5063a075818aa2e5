package com.zenmetec.challenges

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.zenmetec.challenges.backend.StandInBackend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.pluginapi.config.GlobalConfigProvider
import org.robolectric.shadow.api.Shadow

/**
 * The README's start command: under Robolectric (the phone here) it starts the stand-in backend, points the app's host
 * settings at it, creates the manifest's application, launches the launcher activity, follows the activities that it
 * starts and prints what the screen shows. Job tests start the program the same way.
 */
@RunWith(StartApp.Runner::class)
class StartApp {
    /** Runs the manifest's application once it is built; until then (left-out.txt) the plain Application. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass, defaultInjector().bind(GlobalConfigProvider::class.java,
        GlobalConfigProvider {
            val config = Config.Builder()
            if (Runner::class.java.classLoader.getResource(APP.replace('.', '/') + ".class") == null) config.setApplication(Application::class.java)
            config.build()
        }).build()) {

        override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> = arrayOf(StartedApp::class.java)
    }

    /** On a phone the manifest's FirebaseInitProvider runs before Application.onCreate; Robolectric installs no providers. */
    @Implements(className = APP)
    class StartedApp : org.robolectric.shadows.ShadowApplication() {
        @RealObject lateinit var app: Application

        @Implementation
        fun onCreate() {
            FirebaseApp.initializeApp(app)
            Shadow.directlyOn<Any>(app, APP, "onCreate")
        }
    }

    companion object {
        const val APP = "com.zenmetec.challenges.ChallengesApp"

        @JvmStatic @BeforeClass
        fun backend() {
            StandInBackend.start().pointAppHere()
        }

        /** Launches [name] (the launcher by default) and the activities it starts in turn; returns the last one. */
        fun launch(name: String? = null): Activity? {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            if (name != null) intent.setClassName(app, name)
            var activity: Activity? = null
            var next: android.content.Intent? = intent
            var hops = 0
            while (next != null && hops++ < 5) {
                println("starting ${next.component!!.className}")
                val cls = try { Class.forName(next.component!!.className) } catch (e: ClassNotFoundException) {
                    println("${next.component!!.className} is not built yet (left-out.txt)"); return activity
                }
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(cls as Class<Activity>, next).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity).nextStartedActivity
            }
            return activity
        }

        /** The texts that the screen shows, in layout order. */
        fun screen(activity: Activity): List<String> = mutableListOf<String>().also { texts(activity.window.decorView, it) }

        private fun texts(view: View, out: MutableList<String>) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // How far the start gets is what this command shows: a screen that fails is printed, not hidden.
        val activity = try { launch() } catch (e: Exception) { println("the start stops at: $e"); null } ?: return
        println("screen: ${activity.javaClass.name}")
        screen(activity).forEach { println("  $it") }
    }
}
