package logfilters

/** Decides which log calls a tree leaves out. */
fun interface LogFilter {
    fun skipLog(priority: Int, tag: String?, message: String, t: Throwable?): Boolean

    companion object {
        /** Leaves nothing out. */
        @JvmField
        val DEFAULT = LogFilter { _, _, _, _ -> false }
    }
}
