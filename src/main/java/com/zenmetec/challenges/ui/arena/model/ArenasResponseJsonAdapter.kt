/*
 * Converts ArenasResponse to and from a JSON object whose only known key is arenas, handing the
 * array to Moshi's adapter for List of Arena. Any other keys are skipped.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArenasResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArenasResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("arenas")

  /**
   * The parameterized type makes Moshi decode each array element with its Arena adapter.
   */
  private val listOfArenaAdapter: JsonAdapter<List<Arena>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Arena::class.java), emptySet(), "arenas")

  override fun fromJson(reader: JsonReader): ArenasResponse {
    var arenas: List<Arena>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null array throws here and a missing key fails at construction below, while an empty
          // array gives an empty list.
          arenas = listOfArenaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arenas",
              "arenas", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArenasResponse(
        arenas = arenas ?: throw Util.missingProperty("arenas", "arenas", reader)
    )
  }

  /**
   * Rejects a null value and writes only the arenas key.
   */
  override fun toJson(writer: JsonWriter, value: ArenasResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arenas")
    listOfArenaAdapter.toJson(writer, value.arenas)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ArenasResponse").append(')') }
}
