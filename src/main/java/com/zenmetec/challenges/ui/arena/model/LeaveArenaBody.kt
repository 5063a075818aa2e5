package com.zenmetec.challenges.ui.arena.model

import p7.o_2
import p7.s_2

/**
 * Maps the JSON key arena_id to arenaId.
 */
@s_2(generateAdapter = true)
data class LeaveArenaBody(
    @o_2(name = "arena_id") val arenaId: String
)
