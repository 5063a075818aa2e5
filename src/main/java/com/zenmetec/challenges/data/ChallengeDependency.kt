package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// CHALLENGE DEPENDENCIES

@JsonClass(generateAdapter = true)
data class ChallengeDependency(
    val name: String,
    val value: String?,
    @Json(name = "has_been_provided")
    val hasBeenProvided: Boolean
)
