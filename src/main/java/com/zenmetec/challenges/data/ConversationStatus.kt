package com.zenmetec.challenges.data

import p7.o_2
import p7.s_2

/**
 * lastMessage and challengeId may be null or absent. hasUnreadMessages is a var, so it can change
 * after parsing.
 */
@s_2(generateAdapter = true)
data class ConversationStatus(
    val participants: List<ConversationParticipant>,
    @o_2(name = "last_message")
    val lastMessage: ConversationMessage?,
    @o_2(name = "has_unread_messages")
    var hasUnreadMessages: Boolean,
    @o_2(name = "challenge_id")
    val challengeId: String?
)
