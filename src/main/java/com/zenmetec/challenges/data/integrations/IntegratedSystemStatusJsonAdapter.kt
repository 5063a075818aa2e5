/*
 * Reads and writes IntegratedSystemStatus JSON in the form of a Moshi generated adapter, and its
 * name is what lets Moshi find it for that type. Only message is required; statusType and
 * last_modified may be null or absent, and unknown keys are skipped.
 */
package com.zenmetec.challenges.data.integrations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegratedSystemStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntegratedSystemStatus>() {

    /**
     * The index of each name is the branch number that selectName yields in fromJson; the key
     * statusType is camel case as written, unlike last_modified.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "statusType",
        "last_modified"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as a null Int
     * instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "statusType"
    )
    private val lastModifiedAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastModified")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): IntegratedSystemStatus {
        var message: String? = null
        var statusType: Int? = null
        var lastModified: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null message throws unexpectedNull immediately, while an absent message throws
                // missingProperty after endObject.
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                1 -> statusType = integerAdapter.fromJson(reader)
                2 -> lastModified = lastModifiedAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"message":"ok","extra":1} yields message "ok" with a null statusType and
        // null lastModified, and the extra key is skipped.
        return IntegratedSystemStatus(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            statusType = statusType,
            lastModified = lastModified
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: IntegratedSystemStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("statusType")
        integerAdapter.toJson(writer, value.statusType)

        writer.name("last_modified")
        lastModifiedAdapter.toJson(writer, value.lastModified)


        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntegratedSystemStatus)"
}
