/*
 * Wraps a list of conversation messages under the JSON key messages.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationMessageBucket(
    val messages: List<ConversationMessage>
)
