/*
 * Converts ConversationParticipant to and from a JSON object with five required keys. fromJson
 * matches each key by its index in options, decodes the id through an int adapter and the four
 * text fields through one shared string adapter, and skips unknown keys. After the object closes
 * it checks that every field was seen, then builds the participant. toJson writes the same five
 * keys in the order of options.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for ConversationParticipant
 */
class ConversationParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationParticipant>() {

    /**
     * Indexes 0 to 4 here drive the branches in fromJson; for example "image_url" is 3.
     */
    private val options: Options =
        Options.of("id", "name", "short_name", "image_url", "image_token")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * One string adapter serves name, shortName, imageUrl and imageToken; the "name" argument only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ConversationParticipant {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var shortName: String? = null
        var imageUrl: String? = null
        var imageToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field here throws, because every property of
                // ConversationParticipant is non-null.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // unexpectedNull gets the Kotlin name, then the JSON key, so an error names both
                // shortName and short_name.
                2 -> shortName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shortName", "short_name", reader)

                3 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)

                4 -> imageToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageToken", "image_token", reader)
                -1 -> {
                    // Unknown keys are stepped over, name then value, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order and the first gap throws; an object lacking both id
        // and name reports only id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (shortName == null) {
            throw Util.missingProperty("shortName", "short_name", reader)
        }
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "image_url", reader)
        }
        if (imageToken == null) {
            throw Util.missingProperty("imageToken", "image_token", reader)
        }
        // After the checks, every local is smart-cast to non-null.
        return ConversationParticipant(
            id = id,
            name = name,
            shortName = shortName,
            imageUrl = imageUrl,
            imageToken = imageToken
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: ConversationParticipant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("image_token")
        stringAdapter.toJson(writer, value.imageToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConversationParticipant)"
}
