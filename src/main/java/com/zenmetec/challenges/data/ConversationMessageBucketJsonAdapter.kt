/*
 * Converts ConversationMessageBucket to and from a JSON object that holds one required array under
 * messages. fromJson ignores any other keys and fails if messages is absent or null. toJson writes
 * only that key.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationMessageBucketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationMessageBucket>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    /**
     * The list adapter from Moshi decodes each array element with the ConversationMessage adapter.
     * An empty array gives an empty list, which is accepted.
     */
    private val messageAdapter: JsonAdapter<List<ConversationMessage>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ConversationMessage::class.java),
            emptySet(), "messages")

    override fun fromJson(reader: JsonReader): ConversationMessageBucket {
        var messages: List<ConversationMessage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Since options holds a single name, selectName can only return 0 or -1, so no other
            // branch is needed.
            when (reader.selectName(options)) {
                0 -> messages = messageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConversationMessageBucket(
                messages = messages ?:
                        throw Util.missingProperty("messages", "messages", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ConversationMessageBucket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        messageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    /**
     * 47 is a 21-character prefix, plus the 25-character type name, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ConversationMessageBucket")
                .append(')')
    }
}
