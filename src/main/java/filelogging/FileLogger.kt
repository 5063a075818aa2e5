package filelogging

import java.util.logging.Logger

/**
 * The logger that writes the application log files. It is not registered with the LogManager, so
 * it only has the handlers added to it.
 */
class FileLogger : Logger("ApplicationLog", null) {
    init {
        useParentHandlers = false
    }
}
