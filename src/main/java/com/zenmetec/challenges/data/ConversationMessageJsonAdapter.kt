/*
 * Converts ConversationMessage to and from a JSON object through Moshi. fromJson requires
 * from_user_id and to_user_ids and fails if either is null or absent. body, conversation_id,
 * date_created and subject take whatever arrives, including null or nothing at all. toJson writes
 * all six keys in option order. The three nested adapters are looked up once, when the adapter is
 * built.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from_user_id",
            "to_user_ids", "body", "conversation_id", "date_created", "subject")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "fromUserId")

    /**
     * Generic type arguments cannot be primitive, so the element type is the boxed Integer from
     * javaObjectType. intAdapter, by contrast, uses the primitive Int::class.java.
     */
    private val listIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "toUserIds")

    /**
     * This same String adapter handles all four optional string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "body")

    override fun fromJson(reader: JsonReader): ConversationMessage {
        var fromUserId: Int? = null
        var toUserIds: List<Int>? = null
        var body: String? = null
        var conversationId: String? = null
        var dateCreated: String? = null
        var subject: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fromUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromUserId",
                            "from_user_id", reader)
                }
                1 -> {
                    toUserIds = listIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUserIds",
                            "to_user_ids", reader)
                }
                2 -> {
                    // With no elvis check, a JSON null for body is kept as null, and the same
                    // holds for the three branches below.
                    body = stringAdapter.fromJson(reader)
                }
                3 -> {
                    conversationId = stringAdapter.fromJson(reader)
                }
                4 -> {
                    dateCreated = stringAdapter.fromJson(reader)
                }
                5 -> {
                    subject = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first two arguments can throw. For example, {"from_user_id": 7} yields
        // missingProperty for to_user_ids. {"from_user_id": 7, "to_user_ids": []} builds a message
        // whose four optional fields are null.
        return ConversationMessage(
            fromUserId = fromUserId ?: throw Util.missingProperty("fromUserId", "from_user_id", reader),
            toUserIds = toUserIds ?: throw Util.missingProperty("toUserIds", "to_user_ids", reader),
            body = body,
            conversationId = conversationId,
            dateCreated = dateCreated,
            subject = subject)
    }

    override fun toJson(writer: JsonWriter, value_: ConversationMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from_user_id")
        intAdapter.toJson(writer, value_.fromUserId)
        writer.name("to_user_ids")
        listIntAdapter.toJson(writer, value_.toUserIds)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("conversation_id")
        stringAdapter.toJson(writer, value_.conversationId)
        writer.name("date_created")
        stringAdapter.toJson(writer, value_.dateCreated)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.endObject()
    }

    /**
     * 41 is a 21-character prefix, plus the 19-character type name, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ConversationMessage").append(')')
    }
}
