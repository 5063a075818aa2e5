package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Challenge Recipients Response structure.
 *
 * @property activeTeammates List of [ChallengeTeammateCollection] elements
 */
@JsonClass(generateAdapter = true)
data class RecipientsResponse(
  @Json(name = "active_teammates")
  @JvmField val activeTeammates: List<ChallengeTeammateCollection>
)
