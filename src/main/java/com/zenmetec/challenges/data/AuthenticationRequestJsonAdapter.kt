/*
 * Serializes AuthenticationRequest to a JSON object with the keys username, password and deviceid.
 * fromJson fills locals from those keys and fails on a missing or null username or password. It
 * also records in a mask whether deviceid appeared. If it did, the primary constructor runs;
 * otherwise a cached reflective call to the default-argument constructor lets deviceId take its
 * Kotlin default. toJson always writes all three keys.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthenticationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticationRequest>() {

    /**
     * The JSON key is deviceid, which differs in case from the property deviceId. Both directions
     * use this spelling, so round trips match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "deviceid")

    /**
     * One adapter serves both username and password; the last argument only names the field in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    private val deviceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceId")

    @Volatile
    private var constructor: Constructor<AuthenticationRequest>? = null

    override fun fromJson(reader: JsonReader): AuthenticationRequest {
        reader.beginObject()
        var username: String? = null
        var password: String? = null
        var deviceId: String? = null
        // A cleared bit marks the defaulted deviceId as present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "password", reader)
                2 -> {
                    deviceId = deviceIdAdapter.fromJson(reader)
                    // Bit 2 is deviceId's position as the third parameter; clearing it takes the
                    // mask from -1 to 0xfffffffb.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only a present deviceid gives 0xfffffffb. Without it the mask stays -1, and the
        // reflective branch below fills in the default.
        return if (mask == 0xfffffffb.toInt()) {
            AuthenticationRequest(
                username = username ?: throw Util.missingProperty("username", "username", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                deviceId = deviceId
            )
        } else {
            // The arguments are the three values, the mask, and then null for the marker parameter
            // that sets this constructor apart from the primary one.
            @Suppress(
                "NullableProblems", "RemoveExplicitTypeArguments", "RemoveRedundantQualifierName"
            )
            (constructor ?: AuthenticationRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructor = it }).newInstance(
                username ?: throw Util.missingProperty("username", "username", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                deviceId,
                mask,
                null)
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow null.
     */
    override fun toJson(writer: JsonWriter, value_: AuthenticationRequest?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        beginObject()
        name("username")
        stringAdapter.toJson(this, value_.username)
        name("password")
        stringAdapter.toJson(this, value_.password)
        name("deviceid")
        deviceIdAdapter.toJson(this, value_.deviceId)
        endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter("); append("AuthenticationRequest"); append(')') }
}
