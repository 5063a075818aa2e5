/*
 * Converts ChallengeJoinBucket to and from JSON with the single key "requests", handing the list
 * to a Moshi adapter for List<ChallengeJoinRequest>. fromJson records in mask0 which keys it saw.
 * It then calls the primary constructor, or, when a key was absent, the Kotlin default-argument
 * constructor, which it looks up by reflection and caches in constructorRef.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChallengeJoinBucketJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeJoinBucket>() {
  /**
   * selectName returns 0 for "requests" and -1 for any unknown key.
   */
  private val options: Options = Options.of("requests")

  private val requestsAdapter: JsonAdapter<List<ChallengeJoinRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeJoinRequest::class.java),
      emptySet(), "requests")

  @Volatile
  private var constructorRef: Constructor<ChallengeJoinBucket>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChallengeJoinBucket").append(')') }

  override fun fromJson(reader: JsonReader): ChallengeJoinBucket {
    var requests: List<ChallengeJoinRequest>? = null
    // All bits start set, and clearing bit 0 marks requests as read; a JSON null still counts as
    // read and is kept.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requests = requestsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The direct constructor call runs only when every defaultable key was present; an empty
    // object leaves mask0 at -1, so requests gets its default.
    if (mask0 == 0xfffffffe.toInt()) {
      return ChallengeJoinBucket(
          requests = requests
      )
    }
    // Missing properties: let the synthetic constructor fill in the defaults.
    val localConstructor: Constructor<ChallengeJoinBucket> = this.constructorRef ?: ChallengeJoinBucket::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        requests,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChallengeJoinBucket?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requests")
    requestsAdapter.toJson(writer, value.requests)
    writer.endObject()
  }
}
