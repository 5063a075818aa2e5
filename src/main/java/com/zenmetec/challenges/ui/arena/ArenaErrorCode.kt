package com.zenmetec.challenges.ui.arena

/**
 * The `error_code` of an arena join error body ({error, error_code}). The join screens pick their
 * message by it; a code not listed here gives null and the server's own message.
 */
enum class ArenaErrorCode(val code: Int) {
    INVALID_SIGNUP_CODE(403),
    SIGNUP_CODE_INVALID(4031),
    NOT_ELIGIBLE_USER(4032),
    NOT_ELIGIBLE_LOCATION(4033),
    ALREADY_JOINED(409),
    ALREADY_JOINED_BRAZE(4091),
    ARENA_GviveLIMIT_REACHED(4034),
    JOIN_CAPACITY_REACHED(4035),
    DATA_ERROR(422);

    companion object {
        fun fromCode(code: Int?): ArenaErrorCode? = values().firstOrNull { it.code == code }
    }
}
