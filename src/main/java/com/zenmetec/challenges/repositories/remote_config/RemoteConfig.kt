package com.zenmetec.challenges.repositories.remote_config

import com.squareup.moshi.JsonClass

/**
 * Wrapper class for the remote configuration values.
 */
@JsonClass(generateAdapter = true)
data class RemoteConfig(val config: Map<String, Any>)
