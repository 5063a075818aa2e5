/*
 * Converts AccountInformationResponse to and from a JSON object with the keys success and error.
 * fromJson reads the keys in any order and skips unknown ones. It builds the response directly,
 * since neither parameter has a default. success must be present and non-null, while error may be
 * absent or null. toJson writes both keys every time.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountInformationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountInformationResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class, so this adapter is looked up
     * for primitive booleans.
     */
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val errorAdapter: JsonAdapter<OnboardingError?> = moshi.adapter(OnboardingError::class.java, emptySet(),
        "error")

    override fun fromJson(reader: JsonReader): AccountInformationResponse {
        reader.beginObject()
        // The nullable locals tell "never seen" apart from a value that was read, which lets the
        // missingProperty check after the loop fire.
        var success: Boolean? = null
        var error: OnboardingError? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
                // A missing error key and an explicit JSON null both leave error null.
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AccountInformationResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            error = error
        )
    }

    /**
     * Throws on a null value instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AccountInformationResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        beginObject()
        name("success")
        successAdapter.toJson(this, value_.success)
        name("error")
        errorAdapter.toJson(this, value_.error)
        endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter("); append("AccountInformationResponse"); append(')') }
}
