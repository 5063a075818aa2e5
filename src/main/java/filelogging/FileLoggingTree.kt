package filelogging

import android.util.Log
import java.util.logging.Level
import java.util.logging.Logger
import logfilters.LogFilter
import timber.log.Timber

/**
 * Writes each log call that [filter] lets through to [logger], whose file handler rotates over
 * [fileCount] files at [path].
 */
class FileLoggingTree(
    private val logger: Logger,
    val path: String,
    val fileCount: Int,
    private val filter: LogFilter,
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (filter.skipLog(priority, tag, message, t)) {
            return
        }
        val level = when (priority) {
            Log.VERBOSE -> Level.FINER
            Log.DEBUG -> Level.FINE
            Log.INFO -> Level.INFO
            Log.WARN -> Level.WARNING
            else -> Level.SEVERE
        }
        val text = if (tag == null) message else "$tag: $message"
        // Timber has already added the stack trace of t to the message.
        logger.log(level, text)
    }
}
