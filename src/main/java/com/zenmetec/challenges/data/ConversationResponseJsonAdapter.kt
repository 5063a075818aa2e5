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
 * GeneratedJsonAdapter for ConversationResponse
 */
class ConversationResponseJsonAdapter(moshi: G_2) : r_2<ConversationResponse>() {

    /**
     * Only one key is known. Any other key takes the -1 branch.
     */
    private val options: t_2 =
        t_2.l("conversation_statuses")

    /**
     * This adapter is built for the whole list type, so each element is read as a
     * ConversationStatus.
     */
    private val conversationStatusesAdapter: r_2<List<ConversationStatus>> =
        moshi.b(
            K.f(List::class.java, ConversationStatus::class.java),
            A_2.a,
            "conversationStatuses"
        )

    override fun a(reader: v_2): ConversationResponse {
        reader.e()
        var conversationStatuses: List<ConversationStatus>? = null
        while (reader.z()) {
            when (reader.X(options)) {
                // A JSON null for the list throws at once rather than producing a list.
                0 -> conversationStatuses = conversationStatusesAdapter.a(reader)
                    ?: throw e_2.l(
                    "conversationStatuses",
                    "conversation_statuses",
                    reader
                )

                -1 -> {
                    reader.Z()
                    reader.a0()
                }
            }
        }
        reader.k()
        // An object without conversation_statuses is rejected once the object has been fully read.
        if (conversationStatuses == null) {
            throw e_2.f(
                "conversationStatuses",
                "conversation_statuses",
                reader
            )
        }
        return ConversationResponse(
            conversationStatuses = conversationStatuses
        )
    }

    override fun d(writer: y_2, value: ConversationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.y("conversation_statuses")
        conversationStatusesAdapter.d(
            writer,
            value.conversationStatuses
        )
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationResponse)"
}
