/*
 * Reads and writes Arena as a JSON object, including the body property isSelected under its own
 * key. fromJson stores each field in a local and clears one mask bit for each defaulted
 * constructor parameter that was present. It then builds the object through the normal constructor
 * or through the defaults constructor, which is found by reflection and cached in constructorRef.
 * Either way isSelected is assigned afterwards, because it is not a constructor parameter.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArenaJsonAdapter(moshi: Moshi) : JsonAdapter<Arena>() {
  /**
   * Each name's position is its case number in fromJson. isSelected is matched by its Kotlin name,
   * not by a snake_case key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "image_token",
      "member_count", "visibility_id", "can_members_create_public_challenges", "terms_url",
      "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "memberCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canMembersCreatePublicChallenges")

  @Volatile
  private var constructorRef: Constructor<Arena>? = null

  override fun fromJson(reader: JsonReader): Arena {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var imageToken: String? = null
    // These non-null starting values feed the direct constructor. The reflective path ignores them
    // while their mask bits stay set.
    var memberCount: Int? = 0
    var visibilityId: Int? = 0
    var canMembersCreatePublicChallenges: Boolean? = false
    var termsUrl: String? = null
    // Null means the key was absent, so the property keeps its initial false.
    var isSelected: Boolean? = null

    // Bits 4, 5 and 6 stand for memberCount, visibilityId and canMembersCreatePublicChallenges,
    // the fifth to seventh constructor parameters. A set bit means the default is used.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws, while an absent key is reported as a missing property when
          // the object is constructed.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        2 -> {
          description = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          imageToken = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount",
              "member_count", reader)
          // memberCount was present, so bit 4 (0x10) is cleared.
          mask = mask and 0x00000010.inv()
        }

        5 -> {
          visibilityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibilityId",
              "visibility_id", reader)
          mask = mask and 0x00000020.inv()
        }

        6 -> {
          canMembersCreatePublicChallenges =
            booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canMembersCreatePublicChallenges",
            "can_members_create_public_challenges", reader)
          mask = mask and 0x00000040.inv()
        }

        7 -> {
          termsUrl = nullableStringAdapter.fromJson(reader)
        }

        8 -> {
          // Unlike the defaulted constructor fields, an explicit null here throws, though the key
          // itself may be omitted.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Arena>
    // 0xffffff8f is every bit set except 0x10, 0x20 and 0x40, so all three defaulted keys were
    // present. If only member_count came, the mask is 0xffffffef and the reflective path supplies
    // the defaults for visibilityId and canMembersCreatePublicChallenges.
    if (mask == 0xffffff8f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Arena(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          imageToken = imageToken,
          memberCount = memberCount!!,
          visibilityId = visibilityId!!,
          canMembersCreatePublicChallenges = canMembersCreatePublicChallenges!!,
          termsUrl = termsUrl
      ).apply {
        // Keeps false unless the JSON supplied a value.
        this.isSelected = isSelected ?: this.isSelected
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      localConstructor = this.constructorRef ?:
          Arena::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    }
    // Reached only from the else branch, since the direct branch returns. The arguments are the
    // eight constructor values, then the mask and a null marker slot.
    return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader), description, imageToken,
        memberCount, visibilityId, canMembersCreatePublicChallenges, termsUrl,
        mask, null).apply {
        this.isSelected = isSelected ?: this.isSelected
    }
  }

  /**
   * Null values are rejected. The output includes isSelected, so a round trip through this adapter
   * keeps the selection.
   */
  override fun toJson(writer: JsonWriter, value: Arena?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("image_token")
    nullableStringAdapter.toJson(writer, value.imageToken)
    writer.name("member_count")
    intAdapter.toJson(writer, value.memberCount)
    writer.name("visibility_id")
    intAdapter.toJson(writer, value.visibilityId)
    writer.name("can_members_create_public_challenges")
    booleanAdapter.toJson(writer, value.canMembersCreatePublicChallenges)
    writer.name("terms_url")
    nullableStringAdapter.toJson(writer, value.termsUrl)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Arena").append(')') }
}
