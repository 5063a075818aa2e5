/*
 * Moshi adapter converting between JSON integers and MindfulMetric values through each value's
 * code.
 */
package com.zenmetec.challenges.utility.moshiAdapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.zenmetec.challenges.data.model.MindfulMetric

class CallaRoTypeJsonAdapter {

    @FromJson
    fun fromJson(value: Int): MindfulMetric {
        // Unmatched codes decode to Unknown; if two values share a code, the first declared wins.
        return MindfulMetric.values().firstOrNull { metric ->
            metric.code == value
        } ?: MindfulMetric.Unknown
    }

    @ToJson
    fun toJson(type: MindfulMetric): Int {
        return type.code
    }
}
