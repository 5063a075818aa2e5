/*
 * Converts SharedAccountData to and from JSON with one Moshi delegate adapter per property.
 * fromJson collects fields in any order, skips unknown names, and uses mask0 to track whether the
 * defaulted userApps was supplied. When it was, the primary constructor runs directly. Otherwise
 * the Kotlin defaults constructor is found by reflection and cached, then given the mask.
 */
package com.zenmetec.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SharedAccountDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SharedAccountData>() {
    /**
     * Indices in this table are what selectName returns, so the when branches 0 to 3 depend on
     * this order; -1 means a name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_apps",
        "user_id", "username", "image_token")

    private val userAppsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "userApps")

    private val userIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "userId")

    private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "username")

    private val imageTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageToken")

    @Volatile
    private var cachedConstructor: Constructor<SharedAccountData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SharedAccountData").append(')') }

    override fun fromJson(reader: JsonReader): SharedAccountData {

        reader.beginObject()
        var userApps: List<String>? = null
        var userId: Int? = null
        var username: String? = null
        var imageToken: String? = null
        // Bit 0 stands for userApps, the only parameter with a default; a set bit means use the
        // default, so -1 starts with every default in force.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userApps = userAppsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userApps",
                        "user_apps", reader)
                    // Clearing bit 0 records that user_apps was present, and that userApps now
                    // holds a non-null list.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)
                }
                2 -> {
                    username = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "username", reader)
                }
                // There is no null check because imageToken is nullable, so a null result is kept.
                3 -> imageToken = imageTokenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with user_apps present mask0 is -1 with bit 0 cleared, which equals
        // 0xfffffffe, so userApps!! cannot fail. Without user_apps, mask0 stays -1 and the else
        // branch lets the constructor supply emptyList().
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
          SharedAccountData(
                userApps = userApps!!,
                userId = userId ?: throw Util.missingProperty("userId", "user_id",
                    reader),
                username = username ?: throw Util.missingProperty("username",
                    "username", reader),
                imageToken = imageToken,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SharedAccountData> = this.cachedConstructor
                ?: SharedAccountData::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // The arguments follow the constructor's parameters, then mask0 selects the default
            // for userApps, and null fills the marker slot. A missing userId or username throws
            // before the call.
            localConstructor.newInstance(
                userApps,
              userId ?: throw Util.missingProperty("userId", "user_id", reader),
              username ?: throw Util.missingProperty("username", "username", reader),
                imageToken,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SharedAccountData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }

        // Each property is written under the same names fromJson reads.
        writer.beginObject()
        writer.name("user_apps")
        userAppsAdapter.toJson(writer, value.userApps)
        writer.name("user_id")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("username")
        usernameAdapter.toJson(writer, value.username)
        writer.name("image_token")
        imageTokenAdapter.toJson(writer, value.imageToken)
        writer.endObject()
    }
}
