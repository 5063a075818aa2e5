package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

/**
 * JSON keys match the property names; only name and shortName may be null.
 */
@JsonClass(generateAdapter = true)
data class Recipient(
    val challengeNames: List<String>,
    val teamNames: List<String>,
    val userId: Int,
    val name: String?,
    val shortName: String?,
    val imageUrl: String,
    val imageToken: String
)
