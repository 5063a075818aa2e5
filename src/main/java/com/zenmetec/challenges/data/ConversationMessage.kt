/*
 * Describes one message from a user to a list of recipient IDs. Only the sender and the recipients
 * are required; the rest may be null.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationMessage(
    @Json(name = "from_user_id")
    val fromUserId: Int,
    @Json(name = "to_user_ids")
    val toUserIds: List<Int>,
    val body: String?,
    @Json(name = "conversation_id")
    val conversationId: String?,
    @Json(name = "date_created")
    val dateCreated: String?,
    val subject: String?
)
