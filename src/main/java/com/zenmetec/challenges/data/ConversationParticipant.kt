package com.zenmetec.challenges.data

import p7.o_2
import p7.s_2

/**
 * Every field is required, and reading fails if any key is null or absent.
 */
@s_2(generateAdapter = true)
data class ConversationParticipant(
    val id: Int,
    val name: String,
    @o_2(name = "short_name")
    val shortName: String,
    @o_2(name = "image_url")
    val imageUrl: String,
    @o_2(name = "image_token")
    val imageToken: String
)
