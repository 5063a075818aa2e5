/*
 * Holds a mutable list of activity summaries, empty by default, for JSON.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleFitActivitySummaryBucket(
    val metrics: MutableList<GoogleFitActivitySummary> = arrayListOf()
)
