package app.login

/**
 * A value that LiveData hands out once: an observer that comes back (say, after a rotation) gets
 * null from [consume] instead of acting on the same event twice.
 */
class ScopedEvent<out T>(private val content: T) {
    private var consumed = false

    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return content
    }
}
