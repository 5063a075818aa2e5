/*
 * Acts as a Timber tree in one of two roles, chosen by kind. With kind 0 it fans out: each
 * overridden entry point forwards the call to every planted tree instead of formatting it itself.
 * With any other kind, calls pass through Timber.Tree's own handling into log(), which sends
 * error-priority entries to Firebase Crashlytics. The n method plants another tree globally, but
 * it refuses this same instance.
 */
package app.logging

import timber.log.Timber
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.errors.SilentException

// Kind 0 passes every call on to all planted trees; other kinds send errors to the crash reporter.
class PlantingLogTree(@JvmField val kind: Int) : Timber.Tree() {

    override fun d(message: String?, vararg args: Any?) {
        when (kind) {
            // Timber.forest() returns a copy of the planted trees, so planting or removing trees
            // during this loop does not change who receives this call.
            0 -> for (tree in Timber.forest()) tree.d(message, *args)
            else -> super.d(message, *args)
        }
    }

    override fun w(t: Throwable?) {
        when (kind) {
            0 -> for (tree in Timber.forest()) tree.w(t)
            else -> super.w(t)
        }
    }

    override fun e(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in Timber.forest()) tree.e(message, *args)
            else -> super.e(message, *args)
        }
    }

    override fun d(t: Throwable?) {
        when (kind) {
            0 -> for (tree in Timber.forest()) tree.d(t)
            else -> super.d(t)
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in Timber.forest()) tree.e(t, message, *args)
            else -> super.e(t, message, *args)
        }
    }

    override fun i(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in Timber.forest()) tree.i(message, *args)
            else -> super.i(message, *args)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (kind) {
            // In kind 0, log is reached only through a Timber.Tree entry point that is not
            // overridden here, and this throws an AssertionError.
            0 -> throw AssertionError()
            else -> {
                // Only ERROR logs that are not SilentException are reported; the message goes to
                // the crash log.
                if (t !is SilentException && priority == Log.ERROR) {
                    val crashReporter = FirebaseCrashlytics.getInstance()
                    crashReporter.log(message)
                    // A throwable is also recorded separately, as a non-fatal exception.
                    if (t != null) {
                        // A null throwable records only the message line above.
                        crashReporter.recordException(t)
                    }
                }
            }
        }
    }

    override fun e(t: Throwable?) {
        when (kind) {
            0 -> for (tree in Timber.forest()) tree.e(t)
            else -> super.e(t)
        }
    }

    override fun v(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in Timber.forest()) tree.v(message, *args)
            else -> super.v(message, *args)
        }
    }

    fun n(tree: Timber.Tree) {
        // Throws IllegalArgumentException when asked to plant this instance.
        require(tree !== this) { "Cannot plant Timber into itself." }
        Timber.plant(tree)
    }
}
