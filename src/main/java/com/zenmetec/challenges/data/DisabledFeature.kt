package com.zenmetec.challenges.data

import p7.o_2
import p7.s_2

/**
 * Both fields are required integers, and neither may be null or absent when read.
 */
@s_2(generateAdapter = true)
data class DisabledFeature(
    @o_2(name = "feature_type")
    val featureType: Int,
    val duration: Int
)
