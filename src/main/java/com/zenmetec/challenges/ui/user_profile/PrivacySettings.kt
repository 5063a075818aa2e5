/*
 * Two privacy opt-out flags that Moshi maps to snake_case JSON keys through a generated adapter,
 * and both keys are required.
 */
package com.zenmetec.challenges.ui.user_profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacySettings(
    @Json(name = "opt_out_of_sale_of_information") val optOutOfSaleOfInformation: Boolean,
    @Json(name = "opt_out_of_interest_based_ads") val optOutOfInterestBasedAds: Boolean
)
