/*
 * Converts ConversationMessageStatus to and from a JSON object with the keys message, success and
 * error_message. fromJson walks the object's keys in whatever order they arrive, matches each
 * against options by index and hands its value to one of three adapters fetched from the Moshi
 * instance at construction. Unknown keys are skipped. Once the object closes, message and success
 * must be present before the value is built. toJson writes the three keys in a fixed order through
 * the same adapters.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for ConversationMessageStatus
 */
class ConversationMessageStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationMessageStatus>() {

    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers in
     * fromJson; for example "success" maps to 1, and reordering the list means renumbering the
     * branches.
     */
    private val options: Options =
        Options.of("message", "success", "error_message")

    private val messageAdapter: JsonAdapter<ConversationMessage> =
        moshi.adapter(ConversationMessage::class.java, emptySet(), "message")

    /**
     * Kotlin exposes the primitive boolean class as nullable, hence the !!; success decodes as a
     * plain boolean.
     */
    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    /**
     * errorMessage is optional, so its branch in fromJson stores a JSON null instead of throwing.
     */
    private val errorMessageAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    override fun fromJson(reader: JsonReader): ConversationMessageStatus {
        reader.beginObject()
        // Each local stays null until its key is read, which is how the checks after the loop
        // detect absent keys; a repeated key overwrites the earlier value, so the last one wins.
        var message: ConversationMessage? = null
        var success: Boolean? = null
        var errorMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for message throws unexpectedNull, which is a different
                // error from an absent key (missingProperty below).
                0 -> message = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                1 -> success = successAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

                2 -> errorMessage = errorMessageAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed so that the reader stands at
                    // the next key; skipping only the name would misalign the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required checks run only after the whole object is read, because keys can arrive in
        // any order.
        reader.endObject()
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        return ConversationMessageStatus(
            message = message,
            success = success,
            errorMessage = errorMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: ConversationMessageStatus?) {
        // A null value is rejected, so nullable output needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("error_message")
        errorMessageAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationMessageStatus)"
}
