/*
 * Request body for changing account details, read and written by Moshi. The current password is
 * required, while the requested username and password default to null when absent.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInformationRequest(
    @Json(name = "requested_username") val requestedUsername: String? = null,
    @Json(name = "current_password") val currentPassword: String,
    @Json(name = "requested_password") val requestedPassword: String? = null
)
