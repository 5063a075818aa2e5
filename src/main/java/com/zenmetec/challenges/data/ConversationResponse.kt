/*
 * Wraps the conversation_statuses list; @JvmField exposes it to Java as a field without a getter.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationResponse(
    @Json(name = "conversation_statuses") @JvmField val conversationStatuses: List<ConversationStatus>
)
