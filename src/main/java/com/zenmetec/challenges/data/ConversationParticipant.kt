/*
 * Holds one conversation participant; @Json maps the snake_case keys onto properties, and all five
 * are non-null.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationParticipant(
    val id: Int,
    val name: String,
    @Json(name = "short_name")
    val shortName: String,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "image_token")
    val imageToken: String
)
