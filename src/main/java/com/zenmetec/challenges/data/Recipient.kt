/*
 * Recipient data: challenge and team names, a user id, optional full and short names, and image
 * URL and token.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipient(
    @JvmField val challengeNames: List<String>,
    @JvmField val teamNames: List<String>,
    @JvmField val userId: Int,
    val name: String?,
    @JvmField val shortName: String?,
    val imageUrl: String,
    val imageToken: String
)
