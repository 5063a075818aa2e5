package app.logging

import timber.log.Timber.Tree as c_2
import timber.log.Timber as d_2
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.errors.SilentException

// Kind 0 passes every call on to all planted trees; other kinds send errors to the crash reporter.
class PlantingLogTree(@JvmField val kind: Int) : c_2() {

    override fun d(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.forest()) tree.d(message, *args)
            else -> super.d(message, *args)
        }
    }

    override fun w(t: Throwable?) {
        when (kind) {
            0 -> for (tree in d_2.forest()) tree.w(t)
            else -> super.w(t)
        }
    }

    override fun e(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.forest()) tree.e(message, *args)
            else -> super.e(message, *args)
        }
    }

    override fun d(t: Throwable?) {
        when (kind) {
            0 -> for (tree in d_2.forest()) tree.d(t)
            else -> super.d(t)
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.forest()) tree.e(t, message, *args)
            else -> super.e(t, message, *args)
        }
    }

    override fun i(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.forest()) tree.i(message, *args)
            else -> super.i(message, *args)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (kind) {
            // Kind 0 forwards every call before reaching this hook, so reaching it throws.
            0 -> throw AssertionError()
            else -> {
                // Only ERROR logs that are not SilentException are reported; the message goes to
                // the crash log.
                if (t !is SilentException && priority == Log.ERROR) {
                    val crashReporter = FirebaseCrashlytics.getInstance()
                    crashReporter.log(message)
                    // A throwable is also recorded separately, as a non-fatal exception.
                    if (t != null) {
                        crashReporter.recordException(t)
                    }
                }
            }
        }
    }

    override fun e(t: Throwable?) {
        when (kind) {
            0 -> for (tree in d_2.forest()) tree.e(t)
            else -> super.e(t)
        }
    }

    override fun v(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.forest()) tree.v(message, *args)
            else -> super.v(message, *args)
        }
    }

    fun n(tree: c_2) {
        // Planting this tree into itself would make kind 0 call itself without end.
        require(tree !== this) { "Cannot plant Timber into itself." }
        d_2.plant(tree)
    }
}
