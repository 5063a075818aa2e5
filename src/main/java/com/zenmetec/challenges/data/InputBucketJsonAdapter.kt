/*
 * Converts InputBucket to and from a JSON object whose seven snake_case keys each hold an array of
 * Input, all handled by one shared List<Input> adapter. fromJson accepts keys in any order, stores
 * each list in a local and clears that key's bit in mask0. After the object closes, it calls the
 * primary constructor if every key was seen. Otherwise it calls the defaults constructor, found by
 * reflection and cached in cachedConstructor, so absent keys get their declared defaults. toJson
 * writes all seven keys in the same fixed order.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputBucketJsonAdapter(moshi: Moshi) : JsonAdapter<InputBucket>() {
  /**
   * The index of each name here matches both a when branch and a mask bit: index i clears bit 1
   * shl i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apple_move_calories",
      "apple_exercise_minutes", "apple_stand_hours", "meal_points", "fruit_and_veggie_points",
      "exercise_points", "movement_points")

  /**
   * This list adapter is nullable, so a JSON null is accepted and stored as null rather than
   * rejected.
   */
  private val inputListAdapter: JsonAdapter<List<Input>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Input::class.java),
      emptySet(), "appleMoveCalories")

  @Volatile
  private var cachedConstructor: Constructor<InputBucket>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InputBucket").append(')') }

  override fun fromJson(reader: JsonReader): InputBucket {
    reader.beginObject()
    var appleMoveCalories: List<Input>? = null
    var appleExerciseMinutes: List<Input>? = null
    var appleStandHours: List<Input>? = null
    var mealPoints: List<Input>? = null
    var fruitAndVeggiePoints: List<Input>? = null
    var exercisePoints: List<Input>? = null
    var movementPoints: List<Input>? = null
    // Bits 0 to 6 start set, which means "use the default", and each key that is read clears its
    // bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appleMoveCalories = inputListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          appleExerciseMinutes = inputListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          appleStandHours = inputListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          mealPoints = inputListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          fruitAndVeggiePoints = inputListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          exercisePoints = inputListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          movementPoints = inputListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared, so all seven keys were present. For example, if
    // only apple_move_calories and meal_points are present, mask0 ends as 0xfffffff6 and the else
    // branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      return InputBucket(
          appleMoveCalories = appleMoveCalories,
          appleExerciseMinutes = appleExerciseMinutes,
          appleStandHours = appleStandHours,
          mealPoints = mealPoints,
          fruitAndVeggiePoints = fruitAndVeggiePoints,
          exercisePoints = exercisePoints,
          movementPoints = movementPoints
      )
    } else {
      val localConstructor: Constructor<InputBucket> =
          this.cachedConstructor ?: InputBucket::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // The unread lists are passed as null, and their set bits make Kotlin apply the declared
      // defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(appleMoveCalories, appleExerciseMinutes, appleStandHours,
          mealPoints, fruitAndVeggiePoints, exercisePoints, movementPoints, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: InputBucket?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("apple_move_calories")
    inputListAdapter.toJson(writer, value.appleMoveCalories)
    writer.name("apple_exercise_minutes")
    inputListAdapter.toJson(writer, value.appleExerciseMinutes)
    writer.name("apple_stand_hours")
    inputListAdapter.toJson(writer, value.appleStandHours)
    writer.name("meal_points")
    inputListAdapter.toJson(writer, value.mealPoints)
    writer.name("fruit_and_veggie_points")
    inputListAdapter.toJson(writer, value.fruitAndVeggiePoints)
    writer.name("exercise_points")
    inputListAdapter.toJson(writer, value.exercisePoints)
    writer.name("movement_points")
    inputListAdapter.toJson(writer, value.movementPoints)
    writer.endObject()
  }
}
