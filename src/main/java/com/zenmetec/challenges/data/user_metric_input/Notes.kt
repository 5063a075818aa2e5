/*
 * Holds a list of note strings, serialized under the "values" field.
 */
package com.zenmetec.challenges.data.user_metric_input

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notes(
    val values: List<String>
)
