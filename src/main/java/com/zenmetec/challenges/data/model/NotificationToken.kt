/*
 * Push token payload; type becomes 4 when JSON omits it.
 */
package com.zenmetec.challenges.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationToken(
    val token: String,
    val type: Int = 4
)
