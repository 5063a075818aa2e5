/*
 * Describes one conversation: its participants, an optional last message and challenge id, and an
 * unread flag which, unlike the others, is var and can be changed after decoding.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationStatus(
    val participants: List<ConversationParticipant>,
    @Json(name = "last_message")
    val lastMessage: ConversationMessage?,
    @Json(name = "has_unread_messages")
    var hasUnreadMessages: Boolean,
    @Json(name = "challenge_id")
    val challengeId: String?
)
