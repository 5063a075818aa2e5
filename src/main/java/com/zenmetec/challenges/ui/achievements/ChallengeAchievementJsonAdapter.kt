/*
 * Converts ChallengeAchievement to and from JSON with Moshi, covering only its eleven constructor
 * properties; the computed achievementLevelData and goalPoints are neither read nor written.
 * fromJson takes keys in any order into nullable locals indexed by the options table, then builds
 * the object, throwing when a required key is absent or null. toJson writes the same names in a
 * fixed order. Dates take whatever form the Date adapter on the Moshi instance gives them.
 */
package com.zenmetec.challenges.ui.achievements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class ChallengeAchievementJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeAchievement>() {

  /**
   * Positions 0 to 10 are fromJson's when branches. "awardedDate", at 9, is the only key whose
   * null value is accepted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challengeId",
      "achievementLevelDataId", "challengeName", "startDate", "endDate", "goalValue", "actualValue",
      "isEarned", "isGoal", "awardedDate", "isTeamBased")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeId")

  /**
   * dateAdapter and nullableDateAdapter share one Moshi lookup for Date. They differ only in
   * whether fromJson treats a null result as an error.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "goalValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEarned")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "awardedDate")

  /**
   * Locals start null so that a required key that never appeared can be reported after the loop. A
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ChallengeAchievement {
    var challengeId: String? = null
    var achievementLevelDataId: String? = null
    var challengeName: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var goalValue: Int? = null
    var actualValue: Int? = null
    var isEarned: Boolean? = null
    var isGoal: Boolean? = null
    var awardedDate: Date? = null
    var isTeamBased: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key read as null throws unexpectedNull at once, naming the property and the
        // JSON key.
        0 -> challengeId = stringAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("challengeId", "challengeId", reader)
        1 -> achievementLevelDataId = stringAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("achievementLevelDataId", "achievementLevelDataId", reader)
        2 -> challengeName = stringAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("challengeName", "challengeName", reader)
        3 -> startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        4 -> endDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        5 -> goalValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalValue",
            "goalValue", reader)
        6 -> actualValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actualValue",
            "actualValue", reader)
        7 -> isEarned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEarned",
            "isEarned", reader)
        8 -> isGoal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGoal",
            "isGoal", reader)
        // Both a missing "awardedDate" key and a null result leave awardedDate null, which the
        // constructor accepts.
        9 -> awardedDate = nullableDateAdapter.fromJson(reader)
        10 -> isTeamBased = booleanAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("isTeamBased", "isTeamBased", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader is left positioned after this object for
    // the caller.
    reader.endObject()
    // Every required local is checked again here. Input lacking only "isTeamBased" still fails
    // with missingProperty, even though all other keys were valid.
    return ChallengeAchievement(
        challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challengeId",
            reader),
        achievementLevelDataId = achievementLevelDataId ?: throw
        Util.missingProperty("achievementLevelDataId", "achievementLevelDataId", reader),
        challengeName = challengeName ?: throw Util.missingProperty("challengeName", "challengeName",
            reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        goalValue = goalValue ?: throw Util.missingProperty("goalValue", "goalValue", reader),
        actualValue = actualValue ?: throw Util.missingProperty("actualValue", "actualValue",
            reader),
        isEarned = isEarned ?: throw Util.missingProperty("isEarned", "isEarned", reader),
        isGoal = isGoal ?: throw Util.missingProperty("isGoal", "isGoal", reader),
        awardedDate = awardedDate,
        isTeamBased = isTeamBased ?: throw Util.missingProperty("isTeamBased", "isTeamBased", reader)
    )
  }

  /**
   * A null top-level value is refused. Names follow the options order, and a null awardedDate is
   * passed to nullableDateAdapter rather than being skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeAchievement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeId")
    stringAdapter.toJson(writer, value_.challengeId)
    writer.name("achievementLevelDataId")
    stringAdapter.toJson(writer, value_.achievementLevelDataId)
    writer.name("challengeName")
    stringAdapter.toJson(writer, value_.challengeName)
    writer.name("startDate")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    dateAdapter.toJson(writer, value_.endDate)
    writer.name("goalValue")
    intAdapter.toJson(writer, value_.goalValue)
    writer.name("actualValue")
    intAdapter.toJson(writer, value_.actualValue)
    writer.name("isEarned")
    booleanAdapter.toJson(writer, value_.isEarned)
    writer.name("isGoal")
    booleanAdapter.toJson(writer, value_.isGoal)
    writer.name("awardedDate")
    nullableDateAdapter.toJson(writer, value_.awardedDate)
    writer.name("isTeamBased")
    booleanAdapter.toJson(writer, value_.isTeamBased)
    writer.endObject()
  }

  /**
   * The text only labels the adapter, for example in logs, and 42 presizes the builder.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ChallengeAchievement").append(')')
  }
}
