/*
 * Converts UserTransactionBucket to and from JSON with Moshi, reading its single favorites key
 * through a list adapter for UserFavoriteTransaction. One mask bit records whether favorites
 * appeared. That bit chooses between the direct constructor and a defaults constructor cached in
 * constructorRef.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserTransactionBucketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserTransactionBucket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favorites")

  /**
   * Built from a parameterized List<UserFavoriteTransaction> type so each element goes through
   * Moshi's adapter for that class.
   */
  private val listOfUserFavoriteTransactionAdapter: JsonAdapter<List<UserFavoriteTransaction>> =
      moshi.adapter<List<UserFavoriteTransaction>>(Types.newParameterizedType(List::class.java,
      UserFavoriteTransaction::class.java), emptySet(), "favorites")

  /**
   * Filled on the first fromJson call without favorites and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<UserTransactionBucket>? = null

  override fun fromJson(reader: JsonReader): UserTransactionBucket {
    var favorites: List<UserFavoriteTransaction>? = null
    // A cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the empty-list default.
          favorites = listOfUserFavoriteTransactionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("favorites", "favorites", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so favorites was read; if the key is absent the mask
    // stays -1 and the defaults path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return UserTransactionBucket(
          favorites = favorites as List<UserFavoriteTransaction>
      )
    } else {
      // Use the synthetic defaults constructor so missing properties take their default values.
      val localConstructor: Constructor<UserTransactionBucket> = this.constructorRef
          ?: UserTransactionBucket::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // favorites is null here and bit 0 of the mask is set, so the constructor substitutes its
      // default empty list.
      return localConstructor.newInstance(
          favorites,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes the favorites key, even when the list is empty; a null bucket throws.
   */
  override fun toJson(writer: JsonWriter, value_: UserTransactionBucket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favorites")
    listOfUserFavoriteTransactionAdapter.toJson(writer, value_.favorites)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UserTransactionBucket").append(')') }
}
