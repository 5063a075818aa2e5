/*
 * Maps Recipient to and from JSON using camelCase keys that match the property names. fromJson
 * collects the seven keys into nullable locals in any order and skips unknown keys. Once the
 * object closes, each non-nullable property must have been seen, or missingProperty is thrown;
 * name and shortName fall back to null. Properties of the same type share an adapter, so four
 * adapter fields cover seven properties.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipient>() {
  public override fun toString(): String = "GeneratedJsonAdapter(Recipient)"

  /**
   * The index order here fixes the when branches below, from 0 for challengeNames to 6 for
   * imageToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challengeNames", "teamNames",
      "userId", "name", "shortName", "imageUrl", "imageToken")

  /**
   * Also used for teamNames, which has the same List<String> type.
   */
  private val challengeNamesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "challengeNames")

  private val userIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "userId")

  /**
   * Declared nullable and used for both name and shortName, so null values pass through to those
   * properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Serves both imageUrl and imageToken; null results for these are rejected where it is called.
   */
  private val imageStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  public override fun fromJson(reader: JsonReader): Recipient {
    var challengeNames: List<String>? = null
    var teamNames: List<String>? = null
    var userId: Int? = null
    var name: String? = null
    var shortName: String? = null
    var imageUrl: String? = null
    var imageToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null list throws unexpectedNull; an absent one is caught later by missingProperty.
        0 -> challengeNames = challengeNamesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("challengeNames", "challengeNames", reader)
        1 -> teamNames = challengeNamesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("teamNames", "teamNames", reader)
        2 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        // An absent or null name simply leaves the local null, and the same holds for shortName.
        3 -> name = stringAdapter.fromJson(reader)
        4 -> shortName = stringAdapter.fromJson(reader)
        5 -> imageUrl = imageStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        6 -> imageToken = imageStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageToken", "imageToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked in parameter order, so the exception names the first missing
    // one in that order. For example, JSON lacking both userId and imageUrl reports userId.
    return Recipient(
        challengeNames = challengeNames ?: throw Util.missingProperty("challengeNames",
            "challengeNames", reader),
        teamNames = teamNames ?: throw Util.missingProperty("teamNames", "teamNames", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        name = name,
        shortName = shortName,
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        imageToken = imageToken ?: throw Util.missingProperty("imageToken", "imageToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Recipient?) {
    // Null values are rejected; a caller must wrap this adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeNames")
    challengeNamesAdapter.toJson(writer, value.challengeNames)
    writer.name("teamNames")
    challengeNamesAdapter.toJson(writer, value.teamNames)
    writer.name("userId")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("shortName")
    stringAdapter.toJson(writer, value.shortName)
    writer.name("imageUrl")
    imageStringAdapter.toJson(writer, value.imageUrl)
    writer.name("imageToken")
    imageStringAdapter.toJson(writer, value.imageToken)
    writer.endObject()
  }
}
