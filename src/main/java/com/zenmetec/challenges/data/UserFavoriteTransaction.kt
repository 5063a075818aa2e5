/*
 * Pairs challenge and favorite ids with two integer codes and a Long timestamp; only timeStamp
 * uses its Kotlin name as JSON key.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFavoriteTransaction(
  @Json(name = "challenge_id")
  val challengeId: String,
  @Json(name = "favorite_id")
  val favoriteId: String,
  @Json(name = "transaction_type")
  val transactionType: Int,
  @Json(name = "transaction_result")
  val transactionResult: Int,
  val timeStamp: Long
)
