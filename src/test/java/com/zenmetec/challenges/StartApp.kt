package com.zenmetec.challenges

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.auth.SessionManager
import app.auth.TokenStore
import app.challenges3.PreferencesStore
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.firebase.FirebaseApp
import com.zenmetec.challenges.backend.StandInBackend
import com.zenmetec.challenges.ui.deeplink.DeepLink
import com.zenmetec.challenges.ui.home.adapter.PublicChallengeAdapter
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
import timber.log.Timber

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

    /**
     * On a phone the manifest's FirebaseInitProvider runs before Application.onCreate; Robolectric installs no providers.
     * The phone's runtime also has a default handler for uncaught exceptions, which Crashlytics hands them on to; with
     * none, Crashlytics ends the JVM, so here the handler prints them, as the JVM does without Crashlytics.
     * Each test's application starts as a fresh process would: the statics that outlive it in this JVM are reset first.
     */
    @Implements(className = APP)
    class StartedApp : org.robolectric.shadows.ShadowApplication() {
        @RealObject lateinit var app: Application

        @Implementation
        fun onCreate() {
            // Reset and claimed for this application in one step under the delegate's lock, so that a request that the
            // previous test left in flight cannot build it on that test's file in between.
            PreferencesStore.`preferencesDataStore$delegate`.let { d ->
                synchronized(d.javaClass.getDeclaredField("lock").apply { isAccessible = true }.get(d)) {
                    d.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(d, null)
                    PreferencesStore.getPreferencesDataStore(app)
                }
            }
            WorkManagerImpl.setDelegate(null)   // else getInstance keeps the first application's WorkManager, its workers on that component
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            Blockstore.getClient(app).deleteBytes(DeleteBytesRequest.Builder().setDeleteAll(true).build())
            DeepLink.pendingDeepLinks.clear()
            Timber.uprootAll()
            (SessionManager::class.java.getDeclaredField("sessionStore").apply { isAccessible = true }.get(null) as Lazy<*>).let {
                if (it.isInitialized()) TokenStore::class.java.getDeclaredField("context").apply { isAccessible = true }.set(it.value, app)
            }
            if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.print("Exception in thread \"${t.name}\" "); e.printStackTrace() }
            FirebaseApp.initializeApp(app)
            Shadow.directlyOn<Any>(app, APP, "onCreate")
        }
    }

    companion object {
        const val APP = "com.zenmetec.challenges.ChallengesApp"

        @JvmStatic @BeforeClass
        fun backend() {
            backend = StandInBackend.start().pointAppHere()
        }

        lateinit var backend: StandInBackend
        fun backendState() = backend.state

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

        /** Runs the main looper while the app's background calls (OkHttp, IO dispatchers) answer, until [done] holds or ~[ms] pass. */
        fun idle(ms: Long = 1500, done: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + ms
            do { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) } while (System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * The signed-in start: [email] gets an account on the stand-in (unless it has one), the launcher sends the signed-out
         * user to sign in, the user signs in there as a person would, and the MainActivity that sign-in starts is returned.
         */
        fun signIn(email: String = "ann@example.com", password: String = "secret-1"): FragmentActivity {
            if (backendState().findUser(email) == null) backendState().signUp(email, password)
            val auth = launch() as FragmentActivity
            tapText(auth, "Sign in")
            auth.findViewById<EditText>(R.id.email).setText(email)
            auth.findViewById<EditText>(R.id.password).setText(password)
            auth.findViewById<View>(R.id.sign_in_button).performClick()
            var next: android.content.Intent? = null
            idle(10000) { shadowOf(auth).nextStartedActivity?.also { next = it } != null }
            @Suppress("UNCHECKED_CAST")
            val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<FragmentActivity>, next).setup().get()
            idle()
            return main
        }

        /** The main screen's navigation (MainActivity's nav host). */
        fun nav(main: FragmentActivity): NavController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        /** The texts that the screen shows, in layout order. */
        fun screen(activity: Activity): List<String> = mutableListOf<String>().also { texts(activity.window.decorView, it) }

        private fun texts(view: View, out: MutableList<String>) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is RootForTest) nodes(view.semanticsOwner.rootSemanticsNode).forEach { n -> n.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString(" ") } }
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }

        private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

        /**
         * Home's row that shows [name], scrolled into view: an active card, or with [public] the row of a challenge to
         * join (home lists the arena's challenges to join above the active cards).
         */
        fun card(main: Activity, name: String, public: Boolean = false): View? {
            val list = main.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
            fun find() = (0 until list.childCount).map(list::getChildAt).firstOrNull { row ->
                ArrayList<View>().also { row.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() &&
                    (list.getChildViewHolder(row) is PublicChallengeAdapter.RowHolder) == public
            }
            return find() ?: (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); idle(0); find() }
        }

        /** Waits for home's active card that shows [name] and taps it, which opens the challenge's details. */
        fun openCard(main: FragmentActivity, name: String) {
            idle(8000) { card(main, name) != null }
            card(main, name)!!.performClick()
            idle(0)
        }

        /** Taps the Compose element that shows [text] (or the clickable around it), as a finger would. */
        fun tapText(activity: Activity, text: String) {
            fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
            val node = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            idle(0)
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
