/*
 * Onboarding result holding challenge summaries, terms text, an optional error and a boolean flag;
 * every field except error has a default.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnboardingResponse(
    val challenges: List<ChallengeSummary> = emptyList(),
    val terms: String = "",
    val error: OnboardingError?,
    @Json(name = "provides_lose_it_premium") val providesLoseItPremium: Boolean = false)
