/*
 * Wraps the list of challenge dependencies as one JSON object.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChallengeDependencyBucket(
    val dependencies: List<ChallengeDependency>
)
