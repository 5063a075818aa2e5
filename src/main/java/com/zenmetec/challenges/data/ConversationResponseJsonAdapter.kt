/*
 * Converts ConversationResponse to and from a JSON object holding the single key
 * conversation_statuses. fromJson hands that key's array to a list adapter built from
 * ConversationStatus, which decodes each element. It skips other keys, then requires that the list
 * was seen. toJson writes the one key back through the same list adapter.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for ConversationResponse
 */
class ConversationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationResponse>() {

    private val options: Options =
        Options.of("conversation_statuses")

    /**
     * Types.newParameterizedType builds the List<ConversationStatus> type, so Moshi returns a list
     * adapter that decodes every element through the ConversationStatus adapter.
     */
    private val conversationStatusesAdapter: JsonAdapter<List<ConversationStatus>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ConversationStatus::class.java),
            emptySet(),
            "conversationStatuses"
        )

    override fun fromJson(reader: JsonReader): ConversationResponse {
        reader.beginObject()
        var conversationStatuses: List<ConversationStatus>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the list throws, but an empty array [] is accepted as an empty
                // list.
                0 -> conversationStatuses = conversationStatusesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "conversationStatuses",
                    "conversation_statuses",
                    reader
                )

                -1 -> {
                    // Other keys are consumed, name and value, so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without conversation_statuses, for example {}, throws here.
        if (conversationStatuses == null) {
            throw Util.missingProperty(
                "conversationStatuses",
                "conversation_statuses",
                reader
            )
        }
        return ConversationResponse(
            conversationStatuses = conversationStatuses
        )
    }

    /**
     * Rejects null; use nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: ConversationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversation_statuses")
        conversationStatusesAdapter.toJson(
            writer,
            value.conversationStatuses
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationResponse)"
}
