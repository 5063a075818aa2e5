/*
 * Converts GoogleFitActivitySummary to and from a JSON object with the snake_case keys
 * calories_out, calories_bmr, steps, move_minutes, heart_points and date. The four integer fields
 * share one nullable Int adapter. heart_points uses a nullable Float adapter, and date goes
 * through a Date adapter chosen by the JsonDate qualifier. fromJson collects values into locals
 * and builds the object once the closing brace is read, and only date is required.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date
import com.zenmetec.challenges.utility.moshiAdapters.DateOnlyWithUTCTimeZoneAndUSLocale as JsonDate

class GoogleFitActivitySummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleFitActivitySummary>() {
  /**
   * Order matters here: selectName returns the index of the matched name in this list, and the
   * when branches in fromJson rely on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calories_out", "calories_bmr",
      "steps", "move_minutes", "heart_points", "date")

  /**
   * This nullable Int adapter is also reused for calories_bmr, steps and move_minutes, so a JSON
   * null or an absent key leaves those fields null.
   */
  private val caloriesOutAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "caloriesOut")

  private val heartPointsAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "heartPoints")

  // The date property carries a JSON qualifier annotation.
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, setOf(JsonDate()),
      "date")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GoogleFitActivitySummary").append(')') }

  override fun fromJson(reader: JsonReader): GoogleFitActivitySummary {
    reader.beginObject()
    var caloriesOut: Int? = null
    var caloriesBmr: Int? = null
    var steps: Int? = null
    var moveMinutes: Int? = null
    var heartPoints: Float? = null
    var date: Date? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> caloriesOut = caloriesOutAdapter.fromJson(reader)
        1 -> caloriesBmr = caloriesOutAdapter.fromJson(reader)
        2 -> steps = caloriesOutAdapter.fromJson(reader)
        3 -> moveMinutes = caloriesOutAdapter.fromJson(reader)
        4 -> heartPoints = heartPointsAdapter.fromJson(reader)
        // A date that is present but null fails at once with unexpectedNull, while an absent date
        // is caught later by missingProperty.
        5 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoogleFitActivitySummary(
        caloriesOut = caloriesOut,
        caloriesBmr = caloriesBmr,
        steps = steps,
        moveMinutes = moveMinutes,
        heartPoints = heartPoints,
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GoogleFitActivitySummary?) {
    // Every key is written in a fixed order, and a null object itself is refused rather than
    // written as JSON null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("calories_out")
    caloriesOutAdapter.toJson(writer, value.caloriesOut)
    writer.name("calories_bmr")
    caloriesOutAdapter.toJson(writer, value.caloriesBmr)
    writer.name("steps")
    caloriesOutAdapter.toJson(writer, value.steps)
    writer.name("move_minutes")
    caloriesOutAdapter.toJson(writer, value.moveMinutes)
    writer.name("heart_points")
    heartPointsAdapter.toJson(writer, value.heartPoints)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
