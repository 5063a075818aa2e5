/*
 * Converts between JSON and NotificationToken while honoring the Kotlin default for type. fromJson
 * reads keys in any order, records in a bit mask whether "type" appeared, and then either calls
 * the normal constructor or the constructor that fills in defaults. A missing or null "token"
 * always throws, as does a null "type". toJson always writes both keys.
 */
package com.zenmetec.challenges.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationToken>() {

    override fun toString(): String = "GeneratedJsonAdapter(NotificationToken)"

    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "type"
    )

    /**
     * Cached after the first default-path decode; volatile so other threads see it, and a race
     * only looks the constructor up twice.
     */
    @Volatile private var constructorRef: Constructor<NotificationToken>? = null

    override fun fromJson(reader: JsonReader): NotificationToken {
        reader.beginObject()
        var token: String? = null
        // Placeholder only; when "type" is absent the default constructor replaces it, driven by
        // mask0.
        var type: Int? = 0
        // Each set bit marks a parameter that should take its default; all bits start set.
        var mask0 = -1

        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token",
                    reader
                )

                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                    // Clears bit 1, the second parameter (type), because an explicit value was
                    // read.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when type was present. Example: JSON without "type" leaves mask0 at -1, so
        // the else branch runs and the constructor uses 4 instead of the placeholder 0.
        return if (mask0 == 0xfffffffd.toInt()) {
            NotificationToken(
                token = token ?: throw Util.missingProperty(
                    "token",
                    "token",
                    reader
                ),
                type = type as Int
            )
        } else {
            // The default-filling constructor takes the normal parameters plus the int mask and a
            // marker argument, in that order.
            val localConstructor: Constructor<NotificationToken> =
                this.constructorRef
                    ?: NotificationToken::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null is passed for the marker parameter.
            localConstructor.newInstance(
                token ?: throw Util.missingProperty(
                    "token",
                    "token",
                    reader
                ),
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationToken?) {
        if (value_ == null) {
            // Null values need the nullSafe() wrapper instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
