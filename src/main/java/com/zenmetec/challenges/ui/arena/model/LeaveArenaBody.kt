/*
 * Request body carrying only the arena id, serialized under the key arena_id.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveArenaBody(
    @Json(name = "arena_id") val arenaId: String
)
