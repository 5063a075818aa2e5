package com.zenmetec.challenges.data

import p7.o_2
import p7.s_2

/**
 * The conversation_statuses key must be present and non-null when read.
 */
@s_2(generateAdapter = true)
data class ConversationResponse(
    @o_2(name = "conversation_statuses") val conversationStatuses: List<ConversationStatus>
)
