/*
 * Converts ArenaInviteDetails to and from a JSON object, accepting keys in any order by matching
 * them against a fixed name table and writing them back in one fixed order. fromJson keeps each
 * field in a local and uses a bit mask to record whether the one defaulted parameter was present.
 * It then calls either the plain constructor or the Kotlin defaults constructor, which is found by
 * reflection and cached.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArenaInviteDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ArenaInviteDetails>() {
  /**
   * Each name's position here is the case number in fromJson's when, so reordering these names
   * without renumbering the cases would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "visibility_id",
      "image_token", "invite_id", "invited_email_domain", "terms_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "visibilityId")

  @Volatile
  private var constructorRef: Constructor<ArenaInviteDetails>? = null

  override fun fromJson(reader: JsonReader): ArenaInviteDetails {
    var name: String? = null
    var description: String? = null
    // Starts at 0 rather than null so the direct constructor call has a value. The reflective path
    // replaces it with the declared default while its mask bit stays set.
    var visibilityId: Int? = 0
    var imageToken: String? = null
    var inviteId: String? = null
    var invitedEmailDomain: String? = null
    var termsUrl: String? = null

    // All 32 bits are set, and a set bit tells the defaults constructor to use that parameter's
    // default. Only bit 2, for visibilityId as the third parameter, is ever cleared.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is an error here, while a missing key is reported later as a
          // missing property.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        1 -> {
          description = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          visibilityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibilityId",
              "visibility_id", reader)
          // Clears bit 2 (value 4) because the key was present, so the read value must be used.
          mask = mask and 4.inv()
        }

        3 -> {
          imageToken = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          inviteId = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          invitedEmailDomain = nullableStringAdapter.fromJson(reader)
        }

        6 -> {
          termsUrl = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is every bit set except 4, meaning visibility_id was read. For {"name":"A"} the
    // mask stays 0xffffffff and the reflective branch runs instead.
    if (mask == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ArenaInviteDetails(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          visibilityId = visibilityId!!,
          imageToken = imageToken,
          inviteId = inviteId,
          invitedEmailDomain = invitedEmailDomain,
          termsUrl = termsUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ArenaInviteDetails> = this.constructorRef ?:
          ArenaInviteDetails::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the seven fields, then the mask and a null marker slot. With bit 2 still
      // set, visibilityId takes its default of 0 whatever value is passed.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          description,
          visibilityId,
          imageToken,
          inviteId,
          invitedEmailDomain,
          termsUrl,
          mask,
          null
      )
    }
  }

  /**
   * Rejects null instead of writing it. Every property is then written under its JSON key, with
   * the nullable strings going through nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value: ArenaInviteDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("visibility_id")
    intAdapter.toJson(writer, value.visibilityId)
    writer.name("image_token")
    nullableStringAdapter.toJson(writer, value.imageToken)
    writer.name("invite_id")
    nullableStringAdapter.toJson(writer, value.inviteId)
    writer.name("invited_email_domain")
    nullableStringAdapter.toJson(writer, value.invitedEmailDomain)
    writer.name("terms_url")
    nullableStringAdapter.toJson(writer, value.termsUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ArenaInviteDetails").append(')') }
}
