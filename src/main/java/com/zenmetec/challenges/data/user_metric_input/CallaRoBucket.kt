/*
 * Wraps a list of CallaRo entries as one JSON object under "metrics".
 */
package com.zenmetec.challenges.data.user_metric_input

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallaRoBucket(
    val metrics: List<CallaRo>
)
