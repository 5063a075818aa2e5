/*
 * Wraps a list of per-day buckets under one "metrics" JSON field.
 */
package com.zenmetec.challenges.data.user_metric_input

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMetricUploadBucket(
    val metrics: List<UserMetricPerDayBucket>
)
