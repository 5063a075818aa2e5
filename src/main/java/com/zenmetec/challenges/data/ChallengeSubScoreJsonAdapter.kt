/*
 * Converts ChallengeSubScore to and from JSON objects with snake_case keys, handing each field to
 * a Moshi adapter obtained once in the constructor. fromJson matches keys through the options
 * table, gathers values in nullable locals, checks the required ones after the object closes, and
 * then picks a constructor by the defaults mask. toJson writes all six keys in a fixed order.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeSubScoreJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeSubScore>() {

  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson (day is 0, is_team_based is 5); any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "computed_value", "goal_value",
      "raw_value", "rule_id", "is_team_based")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "day")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "computedValue")

  /**
   * Boxed Double type, so goal_value and raw_value may be JSON null or absent and stay null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "goalValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isTeamBased")

  /**
   * Caches the defaults constructor, looked up on the first decode that lacks is_team_based;
   * concurrent first calls may each look it up before one store remains.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeSubScore>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeSubScore)"

  override fun fromJson(reader: JsonReader): ChallengeSubScore {
    var day: Int? = null
    var computedValue: Double? = null
    var goalValue: Double? = null
    var rawValue: Double? = null
    var ruleId: String? = null
    var isTeamBased: Boolean? = false
     // Bit 5 (value 32) tracks isTeamBased, the only parameter tracked here; a set bit means its
     // key was not read, so starting at -1 marks it missing.
     var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for day, computed_value, rule_id or is_team_based throws at
            // once, while an absent key is only caught after endObject.
            day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)     
            
        }
        
        1 -> {
            computedValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("computedValue",
                "computed_value", reader)
           
        }
        
        2 -> {
            goalValue = nullableDoubleAdapter.fromJson(reader)     
            
        }
        
        3 -> {
            rawValue = nullableDoubleAdapter.fromJson(reader)     
            
        }
        
        4 -> {
            ruleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "rule_id",
                reader)
           
        }
        
        5 -> {
            isTeamBased = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTeamBased",
                "is_team_based", reader)
           
           // Clears bit 5, turning -1 into 0xffffffdf, the value the final check compares against.
           mask0 = mask0 and 0xffffffdf.toInt()
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        
      }
    }
    reader.endObject()
      // Missing day, computed_value or rule_id throw here; absent goal_value and raw_value stay
      // null.
      val localDay = day ?: throw Util.missingProperty("day", "day", reader)
      val localComputedValue = computedValue ?: throw Util.missingProperty("computedValue",
          "computed_value", reader)
      val localRuleId = ruleId ?: throw Util.missingProperty("ruleId", "rule_id", reader)
      // Example: with is_team_based present, mask0 is 0xffffffdf and isTeamBased holds the read
      // value, so the !! cannot fail; without it, mask0 stays -1 and the reflective path applies
      // the default.
      return if (mask0 == 0xffffffdf.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          ChallengeSubScore(
              day = localDay,
              computedValue = localComputedValue,
              goalValue = goalValue,
              rawValue = rawValue,
              ruleId = localRuleId,
              isTeamBased = isTeamBased!!
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (lazily cached)
          val localConstructor = this.constructorRef ?:
              ChallengeSubScore::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaObjectType, Double::class.javaObjectType,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
          // Passing mask0 with bit 5 set makes the constructor ignore the false placeholder in
          // isTeamBased and use the declared default.
          localConstructor.newInstance(
              localDay, 
              localComputedValue, 
              goalValue, 
              rawValue, 
              localRuleId, 
              isTeamBased, 
              mask0,
              null // DefaultConstructorMarker
          )
      }
    }

  override fun toJson(writer: JsonWriter, value: ChallengeSubScore?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null goal_value or raw_value go through the nullable adapter rather than being left out.
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value.day)
    writer.name("computed_value")
    doubleAdapter.toJson(writer, value.computedValue)
    writer.name("goal_value")
    nullableDoubleAdapter.toJson(writer, value.goalValue)
    writer.name("raw_value")
    nullableDoubleAdapter.toJson(writer, value.rawValue)
    writer.name("rule_id")
    stringAdapter.toJson(writer, value.ruleId)
    writer.name("is_team_based")
    booleanAdapter.toJson(writer, value.isTeamBased)
    writer.endObject()
  }
}
