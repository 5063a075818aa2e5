/*
 * Converts ConversationStatus to and from a JSON object with four keys. fromJson matches keys by
 * index in options and decodes each through its own adapter from Moshi. participants goes through
 * a list adapter, and lastMessage and challengeId go through nullable adapters. Unknown keys are
 * skipped, and after the object closes only participants and has_unread_messages are required.
 * toJson writes all four keys in the fixed order of options.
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
 * GeneratedJsonAdapter for ConversationStatus
 */
class ConversationStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationStatus>() {

    /**
     * Indexes 0 to 3 follow this order; "has_unread_messages" is 2.
     */
    private val options: Options =
        Options.of(
            "participants",
            "last_message",
            "has_unread_messages",
            "challenge_id"
        )

    /**
     * A parameterized List<ConversationParticipant> type, so each array element is decoded as a
     * participant.
     */
    private val participantsAdapter: JsonAdapter<List<ConversationParticipant>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ConversationParticipant::class.java
            ), emptySet(), "participants"
        )

    /**
     * Typed as nullable because lastMessage accepts a JSON null, unlike message in
     * ConversationMessageStatus.
     */
    private val lastMessageAdapter: JsonAdapter<ConversationMessage?> =
        moshi.adapter(ConversationMessage::class.java, emptySet(), "lastMessage")

    private val hasUnreadMessagesAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasUnreadMessages"
        )

    /**
     * Nullable so that challenge_id may be null or absent.
     */
    private val challengeIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "challengeId")

    override fun fromJson(reader: JsonReader): ConversationStatus {
        reader.beginObject()
        var participants: List<ConversationParticipant>? = null
        // lastMessage and challengeId have no check after the loop, so an absent key leaves them
        // null.
        var lastMessage: ConversationMessage? = null
        var hasUnreadMessages: Boolean? = null
        var challengeId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> participants = participantsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("participants", "participants", reader)

                // Null is stored as is; no unexpectedNull here.
                1 -> lastMessage = lastMessageAdapter.fromJson(reader)
                // Null throws, because hasUnreadMessages is a non-null Boolean.
                2 -> hasUnreadMessages = hasUnreadMessagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasUnreadMessages", "has_unread_messages", reader)

                3 -> challengeId = challengeIdAdapter.fromJson(reader)
                -1 -> {
                    // Skips unknown keys entirely, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two non-null properties are checked; for example
        // {"participants":[],"has_unread_messages":false} is enough to build a status.
        if (participants == null) {
            throw Util.missingProperty("participants", "participants", reader)
        }
        if (hasUnreadMessages == null) {
            throw Util.missingProperty("hasUnreadMessages", "has_unread_messages", reader)
        }
        return ConversationStatus(
            participants = participants,
            lastMessage = lastMessage,
            hasUnreadMessages = hasUnreadMessages,
            challengeId = challengeId
        )
    }

    /**
     * Null input throws; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: ConversationStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("last_message")
        lastMessageAdapter.toJson(writer, value.lastMessage)
        writer.name("has_unread_messages")
        hasUnreadMessagesAdapter.toJson(writer, value.hasUnreadMessages)
        writer.name("challenge_id")
        challengeIdAdapter.toJson(writer, value.challengeId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationStatus)"
}
