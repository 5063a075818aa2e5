/*
 * Converts AchievementLevelData to and from JSON with Moshi's streaming reader and writer. The
 * delegate adapters are looked up once from the Moshi instance and serve both directions. fromJson
 * accepts keys in any order and keeps each one in a nullable local until the object ends, then
 * builds the value. toJson writes all eight keys in a fixed order.
 */
package com.zenmetec.challenges.ui.achievements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AchievementLevelDataJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementLevelData>() {

  /**
   * Each name's position is the number that fromJson's when branches match, so "color" is 7.
   * Inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageToken", "imageUrl",
      "medalLongDescriptionResId", "medalShortDescriptionResId", "teamDailyPointsRequired",
      "individualDailyPointsRequired", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageToken")

  /**
   * javaObjectType asks for the boxed Integer adapter, so JSON null can be read for the two
   * optional resource ids; intAdapter uses primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "medalLongDescriptionResId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "teamDailyPointsRequired")

  override fun fromJson(reader: JsonReader): AchievementLevelData {
    var id: String? = null
    var imageToken: String? = null
    var imageUrl: String? = null
    var medalLongDescriptionResId: Int? = null
    var medalShortDescriptionResId: Int? = null
    var teamDailyPointsRequired: Int? = null
    var individualDailyPointsRequired: Int? = null
    var color: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives a key's index in options, or -1 for an unknown key. A key given twice
      // keeps its last value.
      when (reader.selectName(options)) {
        // A required key given as JSON null fails here with unexpectedNull, before the rest of the
        // object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageToken = nullableStringAdapter.fromJson(reader)
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> medalLongDescriptionResId = nullableIntAdapter.fromJson(reader)
        4 -> medalShortDescriptionResId = nullableIntAdapter.fromJson(reader)
        5 -> teamDailyPointsRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamDailyPointsRequired",
            "teamDailyPointsRequired", reader)
        6 -> individualDailyPointsRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("individualDailyPointsRequired",
            "individualDailyPointsRequired", reader)
        7 -> color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared fail here with missingProperty, while optional ones stay
    // null. For example,
    // {"id":"a","teamDailyPointsRequired":1,"individualDailyPointsRequired":2,"color":3} yields
    // all four optional fields null.
    return AchievementLevelData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageToken = imageToken,
        imageUrl = imageUrl,
        medalLongDescriptionResId = medalLongDescriptionResId,
        medalShortDescriptionResId = medalShortDescriptionResId,
        teamDailyPointsRequired = teamDailyPointsRequired ?: throw
        Util.missingProperty("teamDailyPointsRequired", "teamDailyPointsRequired", reader),
        individualDailyPointsRequired = individualDailyPointsRequired ?: throw
        Util.missingProperty("individualDailyPointsRequired", "individualDailyPointsRequired",
            reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  /**
   * A null top-level value is refused, while null optional fields are handed to their nullable
   * adapters like any other value.
   */
  override fun toJson(writer: JsonWriter, value_: AchievementLevelData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageToken")
    nullableStringAdapter.toJson(writer, value_.imageToken)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("medalLongDescriptionResId")
    nullableIntAdapter.toJson(writer, value_.medalLongDescriptionResId)
    writer.name("medalShortDescriptionResId")
    nullableIntAdapter.toJson(writer, value_.medalShortDescriptionResId)
    writer.name("teamDailyPointsRequired")
    intAdapter.toJson(writer, value_.teamDailyPointsRequired)
    writer.name("individualDailyPointsRequired")
    intAdapter.toJson(writer, value_.individualDailyPointsRequired)
    writer.name("color")
    intAdapter.toJson(writer, value_.color)
    writer.endObject()
  }

  /**
   * The text only labels the adapter, and 42 just presizes the builder.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("AchievementLevelData").append(')')
  }
}
