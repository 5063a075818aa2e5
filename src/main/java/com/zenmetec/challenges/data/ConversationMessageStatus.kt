/*
 * Pairs a message with a success flag and an optional error text.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationMessageStatus(
    val message: ConversationMessage,
    val success: Boolean,
    @Json(name = "error_message")
    val errorMessage : String?
)
