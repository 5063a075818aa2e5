/*
 * Carries a numeric error code and an optional message under snake_case JSON keys.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingError(
    @get:Json(name = "error_code") val errorCode: Int,
    @get:Json(name = "error_message") val message: String?
)
