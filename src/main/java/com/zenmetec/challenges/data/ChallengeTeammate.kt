/*
 * Record for one teammate that Moshi reads from snake_case keys through @Json. @JvmField exposes
 * five properties to Java as plain fields, and no parameter has a default.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeTeammate(
    @JvmField val id: Int,
    @JvmField val name: String,
    @Json(name = "short_name") @JvmField val shortName: String,
    @Json(name = "image_url") @JvmField val imageUrl: String,
    @Json(name = "image_token") @JvmField val imageToken: String,
    val score: ChallengeRank,
    val subscores: List<ChallengeSubScore>,
    val role: String,
)
