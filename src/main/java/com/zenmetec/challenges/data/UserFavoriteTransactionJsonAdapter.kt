/*
 * Converts between a flat JSON object and UserFavoriteTransaction, reusing one string, one int and
 * one long adapter from Moshi across the five fields. fromJson collects each field into a nullable
 * local as keys arrive in any order, and builds the object only after the whole object is
 * consumed. toJson writes the five keys back in a fixed order. Every field must be present and
 * non-null when reading.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserFavoriteTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserFavoriteTransaction>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 4 must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_id",
      "favorite_id", "transaction_type", "transaction_result", "timeStamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeId")

  /**
   * javaPrimitiveType requests the adapter for int itself; transactionType and transactionResult
   * share it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "transactionType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timeStamp")

  /**
   * The capacity 45 matches "GeneratedJsonAdapter(UserFavoriteTransaction)": 21 + 23 + 1
   * characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserFavoriteTransaction").append(')') }

  override fun fromJson(reader: JsonReader): UserFavoriteTransaction {
    var challengeId: String? = null
    var favoriteId: String? = null
    var transactionType: Int? = null
    var transactionResult: Int? = null
    var timeStamp: Long? = null
    reader.beginObject()
    // A key that appears twice leaves the later value, because each branch simply reassigns its
    // local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challengeId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("challengeId", "challenge_id", reader)
        1 -> favoriteId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("favoriteId", "favorite_id", reader)
        2 -> transactionType = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionType", "transaction_type", reader)
        3 -> transactionResult = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionResult", "transaction_result", reader)
        4 -> timeStamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
            "timeStamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next name, so extra keys
          // are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an empty object {} reports challengeId as the missing
    // property first.
    return UserFavoriteTransaction(
        challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge_id", reader),
        favoriteId = favoriteId ?: throw Util.missingProperty("favoriteId", "favorite_id", reader),
        transactionType = transactionType ?: throw
            Util.missingProperty("transactionType", "transaction_type", reader),
        transactionResult = transactionResult ?: throw
            Util.missingProperty("transactionResult", "transaction_result", reader),
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserFavoriteTransaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in declaration order, with timeStamp under its camelCase name, so the
    // output reads back through fromJson.
    writer.beginObject()
    writer.name("challenge_id")
    stringAdapter.toJson(writer, value.challengeId)
    writer.name("favorite_id")
    stringAdapter.toJson(writer, value.favoriteId)
    writer.name("transaction_type")
    intAdapter.toJson(writer, value.transactionType)
    writer.name("transaction_result")
    intAdapter.toJson(writer, value.transactionResult)
    writer.name("timeStamp")
    longAdapter.toJson(writer, value.timeStamp)
    writer.endObject()
  }
}
