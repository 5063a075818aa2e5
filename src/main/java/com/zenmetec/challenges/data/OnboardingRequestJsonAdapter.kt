/*
 * Serializes OnboardingRequest and rebuilds it from JSON while keeping the Kotlin default for
 * program_id. fromJson records in a bit mask whether program_id was read. When it was, the public
 * constructor is called. Otherwise the synthetic defaults constructor is looked up by reflection,
 * cached in constructorRef, and left to fill in the default.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OnboardingRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingRequest>() {
  /**
   * Holds the reflectively found constructor. Volatile makes a cached value visible to other
   * threads. Concurrent first calls may each look it up, and the later write replaces an equal
   * one.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardingRequest>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(OnboardingRequest)"

  private val options: JsonReader.Options = JsonReader.Options.of("eligibility_token",
      "program_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eligibilityToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "programId")

  public override fun fromJson(reader: JsonReader): OnboardingRequest {
    var programId: Int? = 0
    reader.beginObject()
    var eligibilityToken: String? = null
    // One cleared bit per defaulted parameter that was read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent or null token leaves eligibilityToken null, which the nullable property
        // accepts.
        0 -> eligibilityToken = stringAdapter.fromJson(reader)
        1 -> {
          programId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
              "program_id", reader)
          // Bit 1 is cleared because programId is the second constructor parameter; bit positions
          // follow parameter order.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing only bit 1 gives 0xfffffffd, so this branch runs only when
    // program_id was present in the JSON.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return OnboardingRequest(
          eligibilityToken = eligibilityToken,
          programId = programId as Int
      )
    } else {
      // Let the synthetic default constructor fill in the missing values.
      val localConstructor: Constructor<OnboardingRequest> = this.constructorRef
          ?: OnboardingRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the synthetic constructor which arguments to replace with their defaults.
      // For example, {"eligibility_token":"x"} leaves mask0 at -1, so programId becomes 0. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(eligibilityToken, programId, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: OnboardingRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligibility_token")
    stringAdapter.toJson(writer, value.eligibilityToken)
    writer.name("program_id")
    intAdapter.toJson(writer, value.programId)
    writer.endObject()
  }
}
