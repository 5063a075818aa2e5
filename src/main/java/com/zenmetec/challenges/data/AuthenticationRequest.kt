/*
 * Login request body with a required username and password and an optional deviceId that defaults
 * to null.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationRequest(val username: String, val password: String, val deviceId: String? = null)
