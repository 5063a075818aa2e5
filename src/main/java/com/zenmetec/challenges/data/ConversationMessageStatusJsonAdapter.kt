package com.zenmetec.challenges.data

import I2.t_2
import M7.A_2
import p7.G_2
import p7.r_2
import p7.v_2
import p7.y_2
import r7.e_2

/**
 * GeneratedJsonAdapter for ConversationMessageStatus
 */
class ConversationMessageStatusJsonAdapter(moshi: G_2) : r_2<ConversationMessageStatus>() {

    /**
     * Branch numbers in a() follow the order of these names, so adding or reordering a name means
     * renumbering the matching branches.
     */
    private val options: t_2 =
        t_2.l("message", "success", "error_message")

    private val messageAdapter: r_2<ConversationMessage> =
        moshi.b(ConversationMessage::class.java, A_2.a, "message")

    private val successAdapter: r_2<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType!!, A_2.a, "success")

    private val errorMessageAdapter: r_2<String> =
        moshi.b(String::class.java, A_2.a, "errorMessage")

    override fun a(reader: v_2): ConversationMessageStatus {
        reader.e()
        var message: ConversationMessage? = null
        var success: Boolean? = null
        var errorMessage: String? = null
        while (reader.z()) {
            when (reader.X(options)) {
                0 -> message = messageAdapter.a(reader)
                    ?: throw e_2.l("message", "message", reader)

                1 -> success = successAdapter.a(reader)
                    ?: throw e_2.l("success", "success", reader)

                // error_message is optional. A JSON null or an absent key leaves errorMessage
                // null, whereas message and success throw on null.
                2 -> errorMessage = errorMessageAdapter.a(reader)
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
            }
        }
        reader.k()
        // Required keys are checked only after the whole object is read, so they may appear in any
        // order.
        if (message == null) {
            throw e_2.f("message", "message", reader)
        }
        if (success == null) {
            throw e_2.f("success", "success", reader)
        }
        return ConversationMessageStatus(
            message = message,
            success = success,
            errorMessage = errorMessage
        )
    }

    override fun d(writer: y_2, value: ConversationMessageStatus?) {
        // A null status is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.y("message")
        messageAdapter.d(writer, value.message)
        writer.y("success")
        successAdapter.d(writer, value.success)
        writer.y("error_message")
        errorMessageAdapter.d(writer, value.errorMessage)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationMessageStatus)"
}
