/*
 * Holds the list of message statuses decoded from the message_statuses key of a JSON response.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagingResponse(
    @Json(name = "message_statuses") val messageStatuses: List<ConversationMessageStatus>
)
