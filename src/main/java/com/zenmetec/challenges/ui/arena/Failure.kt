package com.zenmetec.challenges.ui.arena

/** Failures the arena join calls hand back in their Result. */
sealed class Failure(message: String?) : Exception(message) {
    /** A join rejected by the server: its error_code and its error text. */
    class ArenaError(val code: ArenaErrorCode?, val errorMessage: String?) : Failure(errorMessage)
}
