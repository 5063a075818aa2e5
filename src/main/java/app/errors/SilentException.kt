package app.errors

/** An error that is logged but, on purpose, not reported to the crash reporter. */
class SilentException(message: String? = null) : Exception(message)
