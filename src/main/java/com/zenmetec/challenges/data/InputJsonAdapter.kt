/*
 * Converts Input to and from a JSON object with the keys day, value and raw_value. day and value
 * are required and non-null, so a JSON null or an absent key for either one throws. raw_value is
 * optional and tracked in mask0 so that its declared default can apply. One Double adapter serves
 * both value and raw_value.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputJsonAdapter(moshi: Moshi) : JsonAdapter<Input>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "value", "raw_value")

  private val dayAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "day")

  private val valueAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  @Volatile
  private var cachedConstructor: Constructor<Input>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Input").append(')') }

  override fun fromJson(reader: JsonReader): Input {
    reader.beginObject()
    var day: Int? = null
    var value: Double? = null
    // 0.0 is only a placeholder: when raw_value is absent, its mask bit stays set and the defaults
    // constructor ignores this argument.
    var rawValue = 0.0
    // Only bit 2 is ever cleared, which stands for raw_value, the third constructor parameter; day
    // and value are checked for presence instead.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> day = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        2 -> {
          rawValue = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawValue",
              "raw_value", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared. For example, {"day":3,"value":1.5,"raw_value":2} calls
    // the primary constructor, while {"day":3,"value":1.5} uses the defaults constructor and gets
    // a rawValue of -1.0.
    if (mask0 == 0xfffffffb.toInt()) {
      return Input(
          day = day ?: throw Util.missingProperty("day", "day", reader),
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          rawValue = rawValue
      )
    } else {
      val localConstructor: Constructor<Input> = this.cachedConstructor ?:
          Input::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // The required values are still checked before the reflective call, so a missing day or
      // value throws missingProperty on this path too.
      return localConstructor.newInstance(
          day ?: throw Util.missingProperty("day", "day", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          rawValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Input?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("day")
    dayAdapter.toJson(writer, value.day)
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.name("raw_value")
    valueAdapter.toJson(writer, value.rawValue)
    writer.endObject()
  }
}
