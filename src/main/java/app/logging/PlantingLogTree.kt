package app.logging

import U9.c_2
import U9.d_2
import android.util.Log
import app.crash.CrashReporter
import app.crashcore.RankHolder
import app.crashcore.RecordExceptionTask
import app.crashtasks.WrappedTask
import app.errors.SilentException

// Kind 0 passes every call on to all planted trees; other kinds send errors to the crash reporter.
class PlantingLogTree(@JvmField val kind: Int) : c_2() {

    override fun a(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.c) tree.a(message, *args)
            else -> super.a(message, *args)
        }
    }

    override fun b(t: Throwable?) {
        when (kind) {
            0 -> for (tree in d_2.c) tree.b(t)
            else -> super.b(t)
        }
    }

    override fun c(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.c) tree.c(message, *args)
            else -> super.c(message, *args)
        }
    }

    override fun d(t: Throwable?) {
        when (kind) {
            0 -> for (tree in d_2.c) tree.d(t)
            else -> super.d(t)
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.c) tree.e(t, message, *args)
            else -> super.e(t, message, *args)
        }
    }

    override fun g(message: String?, vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.c) tree.g(message, *args)
            else -> super.g(message, *args)
        }
    }

    override fun j(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (kind) {
            // Kind 0 forwards every call before reaching this hook, so reaching it throws.
            0 -> throw AssertionError()
            else -> {
                // Only ERROR logs that are not SilentException are reported; the message goes with
                // ms elapsed since the crash core started.
                if (t !is SilentException && priority == Log.ERROR) {
                    val core = CrashReporter.getInstance().core
                    val elapsed = System.currentTimeMillis() - core.startTime
                    val controller = core.controller
                    controller.worker.submit(RankHolder(controller, elapsed, message))
                    // A throwable is also recorded separately, with the current time and calling
                    // thread.
                    if (t != null) {
                        val errorController = CrashReporter.getInstance().core.controller
                        val thread = Thread.currentThread()
                        val currentTimeMillis = System.currentTimeMillis()
                        val task = RecordExceptionTask(errorController, currentTimeMillis, t, thread)
                        errorController.worker.submit(WrappedTask(task, 2))
                    }
                }
            }
        }
    }

    override fun l(t: Throwable?) {
        when (kind) {
            0 -> for (tree in d_2.c) tree.l(t)
            else -> super.l(t)
        }
    }

    override fun m(vararg args: Any?) {
        when (kind) {
            0 -> for (tree in d_2.c) tree.m(*args)
            else -> super.m(*args)
        }
    }

    fun n(tree: c_2) {
        // Planting this tree into itself would make kind 0 call itself without end.
        require(tree !== this) { "Cannot plant Timber into itself." }
        val trees = d_2.b
        synchronized(trees) {
            trees.add(tree)
            // The array is rebuilt under the lock, so the forwarding loops read a snapshot without
            // locking.
            d_2.c = trees.toTypedArray()
        }
    }
}
