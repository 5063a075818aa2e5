/*
 * Reads and writes GoogleFitActivitySummaryBucket as a JSON object with a single "metrics" array,
 * and hands each element to the List<GoogleFitActivitySummary> adapter obtained from Moshi.
 * fromJson records in mask0 whether "metrics" appeared. If it did, the primary constructor is
 * called. If not, a defaults constructor found by reflection lets the class supply its empty list,
 * and that constructor is cached for later reads.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoogleFitActivitySummaryBucketJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleFitActivitySummaryBucket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metrics")

  private val metricsAdapter: JsonAdapter<List<GoogleFitActivitySummary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoogleFitActivitySummary::class.java),
          emptySet(), "metrics")

  @Volatile
  private var cachedConstructor: Constructor<GoogleFitActivitySummaryBucket>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GoogleFitActivitySummaryBucket").append(')') }

  override fun fromJson(reader: JsonReader): GoogleFitActivitySummaryBucket {
    reader.beginObject()
    var metrics: List<GoogleFitActivitySummary>? = null
    // A set bit 0 means metrics was not read and its default should be used, and -1 starts with
    // every bit set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here because the property type is non-null.
          metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics",
              "metrics", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning metrics was read.
    if (mask0 == 0xfffffffe.toInt()) {
      return GoogleFitActivitySummaryBucket(
          metrics = metrics as MutableList<GoogleFitActivitySummary>
      )
    } else {
      // Kotlin's defaults constructor takes the arguments, then the mask, then a marker. For {}
      // the mask stays -1, and metrics, passed as null, is replaced by the default empty list.
      val localConstructor: Constructor<GoogleFitActivitySummaryBucket> =
          this.cachedConstructor ?: GoogleFitActivitySummaryBucket::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      return localConstructor.newInstance(metrics, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GoogleFitActivitySummaryBucket?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("metrics")
    metricsAdapter.toJson(writer, value.metrics)
    writer.endObject()
  }
}
