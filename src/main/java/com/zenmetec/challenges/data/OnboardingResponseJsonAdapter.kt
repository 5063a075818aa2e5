/*
 * Converts OnboardingResponse to and from JSON while keeping the Kotlin defaults for its three
 * defaulted properties. fromJson reads any subset of the four keys and clears one mask bit for
 * each defaulted property it finds. It then either calls the constructor directly or, when
 * something is missing, goes through the cached synthetic defaults constructor. The error property
 * has no default, so the mask never tracks it, and it stays null when absent. toJson writes all
 * four keys in declaration order.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OnboardingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingResponse>() {
  /**
   * Holds the synthetic constructor once it has been found, for reuse across calls. Volatile makes
   * the cached value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardingResponse>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(OnboardingResponse)"

  private val options: JsonReader.Options = JsonReader.Options.of("challenges", "terms", "error",
      "provides_lose_it_premium")

  /**
   * The parameterized List<ChallengeSummary> type lets Moshi supply a list adapter that knows the
   * element type.
   */
  private val challengesAdapter: JsonAdapter<List<ChallengeSummary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeSummary::class.java),
      emptySet(), "challenges")

  private val termsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "terms")

  private val errorAdapter: JsonAdapter<OnboardingError?> = moshi.adapter(OnboardingError::class.java,
      emptySet(), "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "providesLoseItPremium")

  public override fun fromJson(reader: JsonReader): OnboardingResponse {
    // Starts at false to match the property default. It only matters once bit 3 is cleared,
    // because while the bit is set the synthetic constructor uses the default.
    var providesLoseItPremium: Boolean? = false
    reader.beginObject()
    var challenges: List<ChallengeSummary>? = null
    var terms: String? = null
    var errorObject: OnboardingError? = null
    // One cleared bit per defaulted parameter that was read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          challenges = challengesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenges",
              "challenges", reader)
          // Each bit index equals the parameter position: challenges is 0, terms is 1 and the flag
          // is 3. Position 2 (error) has no default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        // A null or missing error leaves errorObject null and does not touch the mask.
        2 -> errorObject = errorAdapter.fromJson(reader)
        3 -> {
          providesLoseItPremium = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("providesLoseItPremium", "provides_lose_it_premium", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1 and 3 from -1 gives 0xfffffff4. This value means every defaulted key was
    // read, so the casts below only see values taken from the JSON.
    if (mask0 == 0xfffffff4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return OnboardingResponse(
          challenges = challenges as List<ChallengeSummary>,
          terms = terms as String,
          error = errorObject,
          providesLoseItPremium = providesLoseItPremium as Boolean
      )
    } else {
      // Let the synthetic default constructor fill in the missing values.
      val localConstructor: Constructor<OnboardingResponse> = this.constructorRef
          ?: OnboardingResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              OnboardingError::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only terms clears bit 1, which gives mask0 = 0xfffffffd. The synthetic
      // constructor then uses emptyList() in place of the null challenges and false for the flag.
      return localConstructor.newInstance(challenges, terms, errorObject, providesLoseItPremium,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: OnboardingResponse?) {
    // Null values are rejected; a caller must wrap this adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenges")
    challengesAdapter.toJson(writer, value.challenges)
    writer.name("terms")
    termsAdapter.toJson(writer, value.terms)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.name("provides_lose_it_premium")
    booleanAdapter.toJson(writer, value.providesLoseItPremium)
    writer.endObject()
  }
}
