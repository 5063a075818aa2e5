/*
 * Wraps the arena list carried under the JSON object's arenas key.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArenasResponse(
    val arenas: List<Arena>
)
