package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInformationResponse(val success: Boolean, val error: OnboardingError?)
