/*
 * Wraps an optional InputBucket under an inputs key, null by default.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputPackage(
    var inputs: InputBucket? = null
)
