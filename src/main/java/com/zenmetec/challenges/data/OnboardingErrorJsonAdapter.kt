/*
 * Reads and writes OnboardingError JSON, where error_code is required and error_message may be
 * absent or null. fromJson gathers the two keys into locals in any order, skipping unknown keys,
 * and then constructs the value. toJson writes both keys every time.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnboardingErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingError>() {
  public override fun toString(): String = "GeneratedJsonAdapter(OnboardingError)"

  private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_message")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): OnboardingError {
    var errorCode: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An error_code given as null throws unexpectedNull instead of taking a default. If the
        // key repeats, the last value is kept.
        0 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "error_code", reader)
        // There is no null check here, so an absent or null error_message leaves message as null.
        1 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only error_code is mandatory, and its absence throws missingProperty. For example,
    // {"error_code":3} yields OnboardingError(3, null).
    return OnboardingError(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value: OnboardingError?) {
    // Null values are rejected; a caller must wrap this adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_code")
    intAdapter.toJson(writer, value.errorCode)
    writer.name("error_message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
