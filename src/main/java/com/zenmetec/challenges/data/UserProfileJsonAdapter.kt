/*
 * Converts UserProfile to and from JSON with Moshi, mapping snake_case keys to the Kotlin
 * properties. fromJson reads keys in any order through the options table into locals and tracks in
 * a bit mask which defaulted properties were seen. The mask then picks between the plain
 * constructor and a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes all ten keys in a fixed order.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfile>() {
  /**
   * Key order fixes the indices selectName returns, id 0 through is_super_user 9, which the when
   * branches in fromJson rely on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "image_token", "short_name", "first_name", "last_name",
      "image_url", "has_image", "bio", "is_super_user")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * Shared by the non-null String keys name, short_name, first_name, last_name and bio.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "imageToken")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasImage")

  /**
   * Looked up on the first fromJson call that misses a defaulted key. It is volatile so other
   * threads see the stored reference, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserProfile>? = null

  override fun fromJson(reader: JsonReader): UserProfile {
    var id: Int? = null
    var name: String? = null
    var imageToken: String? = null
    var shortName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    // These false values never reach UserProfile: the direct path needs both keys, and a missing
    // key leaves its mask bit set so the constructor's default is used.
    var hasImage: Boolean? = false
    var bio: String? = null
    var isSuperUser: Boolean? = false
    // A cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id, or for any non-null String or Boolean key, throws; a repeated key
        // overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // Nullable keys clear no mask bit, so they never decide which constructor is used.
        2 -> imageToken = nullableStringAdapter.fromJson(reader)
        3 -> {
          shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
              "short_name", reader)
          // Each cleared bit is the parameter position: short_name bit 3, first_name 4, last_name
          // 5, has_image 7, bio 8, is_super_user 9.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "first_name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "last_name", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> imageUrl = nullableStringAdapter.fromJson(reader)
        7 -> {
          hasImage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasImage",
              "has_image", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          bio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bio", "bio", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isSuperUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuperUser",
              "is_super_user", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc47 is -1 with bits 3, 4, 5, 7, 8 and 9 cleared, so it matches only when all six
    // defaulted keys appeared. Omitting bio, for example, leaves bit 8 set, giving 0xfffffd47 and
    // the defaults path.
    if (mask0 == 0xfffffc47.toInt()) {
      // All properties with default values were present.
      return UserProfile(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          imageToken = imageToken,
          shortName = shortName as String,
          firstName = firstName as String,
          lastName = lastName as String,
          imageUrl = imageUrl,
          hasImage = hasImage as Boolean,
          bio = bio as String,
          isSuperUser = isSuperUser as Boolean
      )
    } else {
      // Use the synthetic defaults constructor so missing properties take their default values.
      val localConstructor: Constructor<UserProfile> = this.constructorRef
          ?: UserProfile::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask's set bits tell the constructor which arguments to replace with defaults; id and
      // name must still be present or missingProperty is thrown.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          imageToken,
          shortName,
          firstName,
          lastName,
          imageUrl,
          hasImage,
          bio,
          isSuperUser,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; keys are written in the same order
   * as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: UserProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image_token")
    nullableStringAdapter.toJson(writer, value_.imageToken)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("has_image")
    booleanAdapter.toJson(writer, value_.hasImage)
    writer.name("bio")
    stringAdapter.toJson(writer, value_.bio)
    writer.name("is_super_user")
    booleanAdapter.toJson(writer, value_.isSuperUser)
    writer.endObject()
  }

  /**
   * 33 is the exact length of GeneratedJsonAdapter(UserProfile).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserProfile").append(')') }
}
