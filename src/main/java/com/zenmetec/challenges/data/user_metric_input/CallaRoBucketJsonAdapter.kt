/*
 * Reads and writes CallaRoBucket as a JSON object with one "metrics" array, handing that array to
 * a list adapter obtained from the Moshi instance passed in. Reading skips unknown names and fails
 * if "metrics" is null or absent. Writing rejects a null bucket.
 */
package com.zenmetec.challenges.data.user_metric_input

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CallaRoBucketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallaRoBucket>() {
  /**
   * selectName returns 0 for "metrics" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metrics")

  /**
   * Each element is read and written by the CallaRo adapter from the same Moshi instance.
   */
  private val metricsAdapter: JsonAdapter<List<CallaRo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CallaRo::class.java),
      emptySet(), "metrics")

  override fun fromJson(reader: JsonReader): CallaRoBucket {
    // Stays null until "metrics" is read; a repeated "metrics" name overwrites the earlier list.
    var metrics: List<CallaRo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics",
            "metrics", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} reaches here with metrics still null and throws a missing-property error.
    return CallaRoBucket(
        metrics = metrics ?:
            throw Util.missingProperty("metrics", "metrics", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CallaRoBucket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metrics")
    metricsAdapter.toJson(writer, value_.metrics)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CallaRoBucket").append(')') }
}
