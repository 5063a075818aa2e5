/*
 * Result of an account-information update: a success flag and an optional OnboardingError, both
 * exposed as Java fields.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInformationResponse(@JvmField val success: Boolean, @JvmField val error: OnboardingError?)
