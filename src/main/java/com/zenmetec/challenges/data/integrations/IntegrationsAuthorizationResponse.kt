/*
 * Pairs a provider with a URL; its adapter requires both keys.
 */
package com.zenmetec.challenges.data.integrations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationsAuthorizationResponse(
    val provider: String,
    val url: String
)
