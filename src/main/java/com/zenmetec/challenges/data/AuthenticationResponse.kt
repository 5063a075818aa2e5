/*
 * Login result holding the access token, an error and the user profile, any of which may be null.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationResponse(
    val token: String?,
    val error: OnboardingError?,
    val userProfile: UserProfile?
)
