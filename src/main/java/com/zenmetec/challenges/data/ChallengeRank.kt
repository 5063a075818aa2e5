/*
 * Holds a rank, a score and display text that defaults to empty when absent.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeRank (
    val rank: Int,
    val score: Int,
    @Json(name = "rank_text") val rankText: String = ""
)
