/*
 * Reads and writes Notes as a JSON object whose "values" field is a string list, delegating the
 * list to an adapter from Moshi. Unknown names are skipped. A null or absent "values" throws, and
 * writing a null Notes throws.
 */
package com.zenmetec.challenges.data.user_metric_input

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NotesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("values")

  private val valuesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "values")

  /**
   * Each name is matched against options: 0 reads the list and -1 skips both name and value. The
   * last "values" seen wins.
   */
  override fun fromJson(reader: JsonReader): Notes {
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
            "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"values": []} the result holds an empty list; only a null or absent field fails.
    return Notes(
        values = values ?:
            throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Notes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Notes").append(')') }
}
