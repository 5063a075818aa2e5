/*
 * Converts CallaRo to and from a JSON object with five fields, delegating each field to an adapter
 * fetched once from Moshi; the timestamp adapter carries the InstantWithUTCTimeZoneAndUSLocale
 * qualifier. Reading collects fields into nullable locals and then builds the object one of two
 * ways. If notes was present it uses the primary constructor. Otherwise it uses a cached
 * reflective constructor that lets the default for notes apply. Writing emits all five names in a
 * fixed order.
 */
package com.zenmetec.challenges.data.user_metric_input

import com.zenmetec.challenges.data.model.MindfulMetric
import com.zenmetec.challenges.utility.moshiAdapters.InstantWithUTCTimeZoneAndUSLocale
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

internal class CallaRoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallaRo>() {
  /**
   * Each name's index in this list is what selectName returns below, so the order must match the
   * when branches 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "logged_timestamp",
      "logged_timezone_offset", "notes")

  private val typeAdapter: JsonAdapter<MindfulMetric> = moshi.adapter(MindfulMetric::class.java,
      emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  private val instantAdapter: JsonAdapter<Instant> =
      moshi.adapter(Instant::class.java,
      setOf(InstantWithUTCTimeZoneAndUSLocale()), "loggedTimestamp")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "loggedTimezoneOffset")

  private val notesAdapter: JsonAdapter<Notes?> = moshi.adapter(Notes::class.java, emptySet(),
      "notes")

  /**
   * Looked up on the first read that lacks notes and reused afterwards. Volatile makes a stored
   * value visible to other threads, though two first reads may each look it up.
   */
  @Volatile
  private var cachedConstructor: Constructor<CallaRo>? = null

  override fun fromJson(reader: JsonReader): CallaRo {
    var type: MindfulMetric? = null
    var value_: Int? = null
    var loggedTimestamp: Instant? = null
    var loggedTimezoneOffset: Float? = null
    var notes: Notes? = null
    // Bitmask of defaultable parameters still unset. -1 means all bits are set, and bit 4 (0x10)
    // stands for notes, the fifth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        2 -> loggedTimestamp = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loggedTimestamp", "logged_timestamp", reader)
        3 -> loggedTimezoneOffset = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loggedTimezoneOffset", "logged_timezone_offset", reader)
        // Even an explicit JSON null for notes clears the bit, so the default is skipped and null
        // is passed directly.
        4 -> {
          notes = notesAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with only bit 4 cleared, which is true once notes was seen. An object
    // without "notes" keeps -1 and takes the reflective branch.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CallaRo(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          loggedTimestamp = loggedTimestamp ?:
              throw Util.missingProperty("loggedTimestamp", "logged_timestamp", reader),
          loggedTimezoneOffset = loggedTimezoneOffset ?:
              throw Util.missingProperty("loggedTimezoneOffset", "logged_timezone_offset", reader),
          notes = notes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor
          ?: CallaRo::class.java.getDeclaredConstructor(MindfulMetric::class.java,
          Int::class.javaPrimitiveType, Instant::class.java, Float::class.javaPrimitiveType,
          Notes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // The mask tells the constructor to substitute the default for notes, so the null passed for
      // it is ignored; the final null fills the marker parameter. Required fields throw here just
      // as in the direct branch.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          loggedTimestamp ?: throw Util.missingProperty("loggedTimestamp", "logged_timestamp", reader),
          loggedTimezoneOffset ?:
              throw Util.missingProperty("loggedTimezoneOffset", "logged_timezone_offset", reader),
          notes,
          mask0,
          null
      )
    }
  }

  /**
   * notes is always named, but with Moshi's default writer settings a null value and its name are
   * left out of the output.
   */
  override fun toJson(writer: JsonWriter, value_: CallaRo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("logged_timestamp")
    instantAdapter.toJson(writer, value_.loggedTimestamp)
    writer.name("logged_timezone_offset")
    floatAdapter.toJson(writer, value_.loggedTimezoneOffset)
    writer.name("notes")
    notesAdapter.toJson(writer, value_.notes)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CallaRo").append(')') }
}
