/*
 * Request body for joining an arena: the arena id is required, while the invite id and invited
 * email address may be null.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinArenaBody(
    @Json(name = "arena_id")
    val arenaId: String,
    @Json(name = "invite_id")
    val inviteId: String?,
    @Json(name = "invited_email_address")
    val invitedEmailAddress: String?
)
