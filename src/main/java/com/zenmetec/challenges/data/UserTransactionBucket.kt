/*
 * Wraps favorite transactions; an absent favorites key yields an empty list.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTransactionBucket(
  val favorites: List<UserFavoriteTransaction> = emptyList()
)
