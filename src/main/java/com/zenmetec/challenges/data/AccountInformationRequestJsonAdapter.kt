/*
 * Reads and writes AccountInformationRequest as a JSON object with the keys requested_username,
 * current_password and requested_password. fromJson collects each recognized key into a local and
 * uses an int mask to track which defaulted parameters appeared. It then calls either the primary
 * constructor or, by reflection, the default-argument constructor, so omitted fields get their
 * Kotlin defaults. A missing or null current_password throws, and unknown keys are skipped. toJson
 * writes all three keys, with null for absent optional values.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountInformationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountInformationRequest>() {

    /**
     * Index order here drives the when branches in fromJson: 0 is requested_username, 1 is
     * current_password and 2 is requested_password.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requested_username", "current_password",
        "requested_password")

    private val requestedUsernameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "requestedUsername")

    /**
     * This is the non-null String adapter; both nullable fields share requestedUsernameAdapter.
     */
    private val currentPasswordAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currentPassword")

    @Volatile
    private var constructor: Constructor<AccountInformationRequest>? = null

    override fun fromJson(reader: JsonReader): AccountInformationRequest {
        reader.beginObject()
        var requestedUsername: String? = null
        var currentPassword: String? = null
        var requestedPassword: String? = null
        // Cleared bits mark defaulted parameters that were present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requestedUsername = requestedUsernameAdapter.fromJson(reader)
                    // Clears bit 0 to mark that the first parameter is present, so -1 becomes
                    // 0xfffffffe.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 ->  {
                    // current_password has no default, so it never touches the mask; an explicit
                    // JSON null throws here.
                    currentPassword = currentPasswordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentPassword",
                        "current_password", reader)
                }
                2 -> {
                    requestedPassword = requestedUsernameAdapter.fromJson(reader)
                    // Clears bit 2 to mark the third parameter present. Bit 1 stays set because
                    // currentPassword has no default.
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

        // 0xfffffffa is -1 with bits 0 and 2 cleared, meaning both optional keys were seen and no
        // defaults apply. For example, JSON holding only current_password leaves the mask at -1
        // and takes the reflective branch.
        return if (mask == 0xfffffffa.toInt()) {
            AccountInformationRequest(
                requestedUsername = requestedUsername,
                currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword",
                    "current_password", reader),
                requestedPassword = requestedPassword
            )
        } else {
            // The synthetic constructor takes the three values, the mask and a marker. Each set
            // mask bit makes Kotlin substitute that parameter's declared default, so the null
            // passed for a missing field becomes its default.
            @Suppress(
                "NullableProblems", "RemoveExplicitTypeArguments", "RemoveRedundantQualifierName"
            )
            (constructor ?: AccountInformationRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructor = it }).newInstance(
                requestedUsername,
                currentPassword ?: throw Util.missingProperty("currentPassword", "current_password", reader),
                requestedPassword,
                mask,
                null)
        }
    }

    /**
     * A null value throws rather than writing JSON null; callers that need null support wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AccountInformationRequest?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        beginObject()
        name("requested_username")
        requestedUsernameAdapter.toJson(this, value_.requestedUsername)
        name("current_password")
        currentPasswordAdapter.toJson(this, value_.currentPassword)
        name("requested_password")
        requestedUsernameAdapter.toJson(this, value_.requestedPassword)
        endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter("); append("AccountInformationRequest"); append(')') }
}
