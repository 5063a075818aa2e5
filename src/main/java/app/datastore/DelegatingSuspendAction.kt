package app.datastore

// Wraps [block] in a suspend lambda that simply delegates to it.
internal fun <R> delegatingSuspendAction(
        block: suspend () -> R
): suspend () -> R = { block() }
