/*
 * Converts InputPackage to and from a JSON object with one inputs key, and hands its value to
 * Moshi's InputBucket adapter. fromJson clears bit 0 of mask0 when inputs is read and then uses
 * the primary constructor. Otherwise it finds, caches and calls the defaults constructor so that
 * inputs takes its default.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputPackageJsonAdapter(moshi: Moshi) : JsonAdapter<InputPackage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inputs")

  private val inputBucketAdapter: JsonAdapter<InputBucket?> = moshi.adapter(InputBucket::class.java,
      emptySet(), "inputs")

  @Volatile
  private var cachedConstructor: Constructor<InputPackage>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InputPackage").append(')') }

  override fun fromJson(reader: JsonReader): InputPackage {
    reader.beginObject()
    var inputs: InputBucket? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and still counts as present, which gives inputs = null through
          // the primary constructor.
          inputs = inputBucketAdapter.fromJson(reader)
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
    // 0xfffffffe means bit 0 was cleared, and for {} the mask stays -1 so the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return InputPackage(
          inputs = inputs
      )
    } else {
      val localConstructor: Constructor<InputPackage> =
          this.cachedConstructor ?: InputPackage::class.java.getDeclaredConstructor(InputBucket::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      return localConstructor.newInstance(inputs, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: InputPackage?) {
    // A null package is refused, but the inputs key is always written, even when the bucket is
    // null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("inputs")
    inputBucketAdapter.toJson(writer, value.inputs)
    writer.endObject()
  }
}
