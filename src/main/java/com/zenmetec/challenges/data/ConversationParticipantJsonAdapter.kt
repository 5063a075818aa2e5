package com.zenmetec.challenges.data

import I2.t_2
import M7.A_2
import p7.G_2
import p7.r_2
import p7.v_2
import p7.y_2
import r7.e_2

/**
 * GeneratedJsonAdapter for ConversationParticipant
 */
class ConversationParticipantJsonAdapter(moshi: G_2) : r_2<ConversationParticipant>() {

    /**
     * The order fixes branches 0 to 4 in a(). id is read through idAdapter and the other four
     * through stringAdapter.
     */
    private val options: t_2 =
        t_2.l("id", "name", "short_name", "image_url", "image_token")

    private val idAdapter: r_2<Int> =
        moshi.b(Int::class.javaPrimitiveType!!, A_2.a, "id")

    /**
     * One String adapter is shared by name, short_name, image_url and image_token.
     */
    private val stringAdapter: r_2<String> =
        moshi.b(String::class.java, A_2.a, "name")

    override fun a(reader: v_2): ConversationParticipant {
        reader.e()
        var id: Int? = null
        var name: String? = null
        var shortName: String? = null
        var imageUrl: String? = null
        var imageToken: String? = null
        while (reader.z()) {
            when (reader.X(options)) {
                0 -> id = idAdapter.a(reader)
                    ?: throw e_2.l("id", "id", reader)

                // Each string field throws on an explicit JSON null. The error names both the
                // Kotlin property and its JSON key, for example shortName and short_name.
                1 -> name = stringAdapter.a(reader)
                    ?: throw e_2.l("name", "name", reader)

                2 -> shortName = stringAdapter.a(reader)
                    ?: throw e_2.l("shortName", "short_name", reader)

                3 -> imageUrl = stringAdapter.a(reader)
                    ?: throw e_2.l("imageUrl", "image_url", reader)

                4 -> imageToken = stringAdapter.a(reader)
                    ?: throw e_2.l("imageToken", "image_token", reader)
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
            }
        }
        reader.k()
        // These checks run after the loop, so the keys may come in any order. If any of the five
        // is absent, reading fails here.
        if (id == null) {
            throw e_2.f("id", "id", reader)
        }
        if (name == null) {
            throw e_2.f("name", "name", reader)
        }
        if (shortName == null) {
            throw e_2.f("shortName", "short_name", reader)
        }
        if (imageUrl == null) {
            throw e_2.f("imageUrl", "image_url", reader)
        }
        if (imageToken == null) {
            throw e_2.f("imageToken", "image_token", reader)
        }
        return ConversationParticipant(
            id = id,
            name = name,
            shortName = shortName,
            imageUrl = imageUrl,
            imageToken = imageToken
        )
    }

    override fun d(writer: y_2, value: ConversationParticipant?) {
        // A null participant is refused rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.y("id")
        idAdapter.d(writer, value.id)
        writer.y("name")
        stringAdapter.d(writer, value.name)
        writer.y("short_name")
        stringAdapter.d(writer, value.shortName)
        writer.y("image_url")
        stringAdapter.d(writer, value.imageUrl)
        writer.y("image_token")
        stringAdapter.d(writer, value.imageToken)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationParticipant)"
}
