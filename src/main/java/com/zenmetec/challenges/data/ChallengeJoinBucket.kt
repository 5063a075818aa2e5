/*
 * Holds an optional list of join requests, read and written through Moshi.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeJoinBucket(
    val requests: List<ChallengeJoinRequest>? = null,
)
