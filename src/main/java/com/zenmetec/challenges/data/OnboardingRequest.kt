/*
 * Request body holding an optional eligibility token and a program id that defaults to 0.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnboardingRequest(
    @Json(name = "eligibility_token") val eligibilityToken: String?,
    @Json(name = "program_id") val programId: Int = 0)
