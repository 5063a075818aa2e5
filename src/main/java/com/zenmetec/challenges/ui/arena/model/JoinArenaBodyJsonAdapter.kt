/*
 * Converts JoinArenaBody to and from a JSON object. Reading holds each field in a local and builds
 * the body only after the object closes, and writing emits the three keys in a fixed order.
 * arena_id must be present and non-null, while the other two may be absent or null.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.JsonReader.Options



import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class JoinArenaBodyJsonAdapter(moshi: Moshi) : JsonAdapter<JoinArenaBody>() {
    /**
     * The order here sets the indexes selectName returns: 0 for arena_id, 1 for invite_id and 2
     * for invited_email_address.
     */
    val options: Options = Options.of("arena_id", "invite_id", "invited_email_address")

    val arenaIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "arenaId")

    // Shared by "invite_id" and "invited_email_address"
    val inviteIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inviteId")

    override fun toString(): String = "GeneratedJsonAdapter(JoinArenaBody)"

    override fun fromJson(reader: JsonReader): JoinArenaBody {
        reader.beginObject()
        var arenaId: String? = null
        var inviteId: String? = null
        var invitedEmailAddress: String? = null
        while (reader.hasNext()) {
            // A key outside the table returns -1 and its name and value are skipped, so
            // {"arena_id":"a1","x":1} gives JoinArenaBody("a1", null, null); a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    arenaId = arenaIdAdapter.fromJson(reader)
                    if (arenaId == null) {
                        throw Util.unexpectedNull("arenaId", "arena_id", reader)
                    }
                }

                1 -> inviteId = inviteIdAdapter.fromJson(reader)
                2 -> invitedEmailAddress = inviteIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An explicit null for arena_id has already failed above, so this only fails when the key
        // never appeared in the object.
        if (arenaId == null) {
            throw Util.missingProperty("arenaId", "arena_id", reader)
        }
        return JoinArenaBody(arenaId, inviteId, invitedEmailAddress)
    }

    override fun toJson(writer: JsonWriter, value_: JoinArenaBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("arena_id")
        arenaIdAdapter.toJson(writer, value_.arenaId)
        writer.name("invite_id")
        inviteIdAdapter.toJson(writer, value_.inviteId)
        writer.name("invited_email_address")
        inviteIdAdapter.toJson(writer, value_.invitedEmailAddress)
        writer.endObject()
    }
}
