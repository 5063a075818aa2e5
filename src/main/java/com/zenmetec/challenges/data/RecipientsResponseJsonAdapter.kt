/*
 * Converts between a JSON object and RecipientsResponse with Moshi's streaming reader and writer,
 * handing the "active_teammates" array to a list adapter fetched once from Moshi. Both directions
 * share the options table and that delegate, and the key must be present and non-null.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipientsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipientsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active_teammates")

  private val activeTeammatesAdapter: JsonAdapter<List<ChallengeTeammateCollection>> =
      moshi.adapter(Types.newParameterizedType(List::class.javaObjectType,
      ChallengeTeammateCollection::class.java), emptySet(), "activeTeammates")

  /**
   * The capacity 40 equals the length of "GeneratedJsonAdapter(RecipientsResponse)": 21 + 18 + 1
   * characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RecipientsResponse").append(')') }

  override fun fromJson(reader: JsonReader): RecipientsResponse {
    var activeTeammates: List<ChallengeTeammateCollection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 here), or -1 for any other key; a repeated
      // key overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> activeTeammates = activeTeammatesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activeTeammates", "active_teammates", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, ends here with a missing-property error.
    return RecipientsResponse(
        activeTeammates = activeTeammates ?: throw
            Util.missingProperty("activeTeammates", "active_teammates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecipientsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("active_teammates")
    activeTeammatesAdapter.toJson(writer, value.activeTeammates)
    writer.endObject()
  }
}
