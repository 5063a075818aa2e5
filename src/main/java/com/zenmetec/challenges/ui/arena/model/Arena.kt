/*
 * Holds one arena decoded from JSON, mapping snake_case keys onto properties, with defaults for
 * the count, visibility and permission fields.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Arena(
    val id: String,
    val name: String,
    val description: String?,
    @Json(name = "image_token")
    val imageToken: String?,
    @Json(name = "member_count")
    val memberCount: Int = 0,
    @Json(name = "visibility_id")
    val visibilityId: Int = 0,
    @Json(name = "can_members_create_public_challenges")
    val canMembersCreatePublicChallenges: Boolean = false,
    @Json(name = "terms_url")
    val termsUrl: String?
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and every instance
     * starts false.
     */
    var isSelected = false
}
