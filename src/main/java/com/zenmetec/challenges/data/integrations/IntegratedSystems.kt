/*
 * Wraps the list of integration records found under the JSON key integrations.
 */
package com.zenmetec.challenges.data.integrations

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class IntegratedSystems(
    @JvmField val integrations: List<IntegratedSystem>
)
