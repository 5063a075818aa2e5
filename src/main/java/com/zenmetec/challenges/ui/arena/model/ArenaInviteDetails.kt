/*
 * Carries an arena invite read from JSON: only name is required, visibilityId falls back to 0 when
 * its key is absent, and the other fields may be null.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArenaInviteDetails(
    val name: String,
    val description: String?,
    @Json(name = "visibility_id")
    val visibilityId: Int = 0,
    @Json(name = "image_token")
    val imageToken: String?,
    @Json(name = "invite_id")
    val inviteId: String?,
    @Json(name = "invited_email_domain")
    val invitedEmailDomain: String?,
    @Json(name = "terms_url")
    val termsUrl: String?
)
