package filelogging

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Formatter
import java.util.logging.LogRecord

/** One line per record: the time, the level and the message. */
class LogFileFormatter : Formatter() {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun format(record: LogRecord): String =
        synchronized(dateFormat) { dateFormat.format(Date(record.millis)) } +
            " " + record.level.name + " " + record.message + "\n"
}
