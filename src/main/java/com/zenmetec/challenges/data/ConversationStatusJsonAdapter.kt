package com.zenmetec.challenges.data

import I2.t_2
import M7.A_2
import p7.G_2
import p7.K
import p7.r_2
import p7.v_2
import p7.y_2
import r7.e_2

/**
 * GeneratedJsonAdapter for ConversationStatus
 */
class ConversationStatusJsonAdapter(moshi: G_2) : r_2<ConversationStatus>() {

    /**
     * The order fixes branches 0 to 3 in a(), so keep this list and those branches in step.
     */
    private val options: t_2 =
        t_2.l(
            "participants",
            "last_message",
            "has_unread_messages",
            "challenge_id"
        )

    private val participantsAdapter: r_2<List<ConversationParticipant>> =
        moshi.b(
            K.f(
                List::class.java,
                ConversationParticipant::class.java
            ), A_2.a, "participants"
        )

    /**
     * The type is nullable, so last_message may be JSON null, and no throw follows this read.
     */
    private val lastMessageAdapter: r_2<ConversationMessage?> =
        moshi.b(ConversationMessage::class.java, A_2.a, "lastMessage")

    private val hasUnreadMessagesAdapter: r_2<Boolean> =
        moshi.b(
            Boolean::class.javaPrimitiveType!!,
            A_2.a,
            "hasUnreadMessages"
        )

    private val challengeIdAdapter: r_2<String?> =
        moshi.b(String::class.java, A_2.a, "challengeId")

    override fun a(reader: v_2): ConversationStatus {
        reader.e()
        var participants: List<ConversationParticipant>? = null
        var lastMessage: ConversationMessage? = null
        var hasUnreadMessages: Boolean? = null
        var challengeId: String? = null
        while (reader.z()) {
            when (reader.X(options)) {
                0 -> participants = participantsAdapter.a(reader)
                    ?: throw e_2.l("participants", "participants", reader)

                // A null or absent last_message or challenge_id is kept as null, not rejected.
                1 -> lastMessage = lastMessageAdapter.a(reader)
                2 -> hasUnreadMessages = hasUnreadMessagesAdapter.a(reader)
                    ?: throw e_2.l("hasUnreadMessages", "has_unread_messages", reader)

                3 -> challengeId = challengeIdAdapter.a(reader)
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
            }
        }
        reader.k()
        // Only participants and has_unread_messages are required. An object holding just those two
        // keys parses, with lastMessage and challengeId left null.
        if (participants == null) {
            throw e_2.f("participants", "participants", reader)
        }
        if (hasUnreadMessages == null) {
            throw e_2.f("hasUnreadMessages", "has_unread_messages", reader)
        }
        return ConversationStatus(
            participants = participants,
            lastMessage = lastMessage,
            hasUnreadMessages = hasUnreadMessages,
            challengeId = challengeId
        )
    }

    override fun d(writer: y_2, value: ConversationStatus?) {
        // A null status is refused rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.y("participants")
        participantsAdapter.d(writer, value.participants)
        writer.y("last_message")
        lastMessageAdapter.d(writer, value.lastMessage)
        writer.y("has_unread_messages")
        hasUnreadMessagesAdapter.d(writer, value.hasUnreadMessages)
        writer.y("challenge_id")
        challengeIdAdapter.d(writer, value.challengeId)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationStatus)"
}
