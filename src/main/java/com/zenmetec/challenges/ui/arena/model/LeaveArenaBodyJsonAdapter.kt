/*
 * Converts LeaveArenaBody to and from a one-key JSON object. Reading scans the object for
 * arena_id, skips every other key and builds the body only after endObject, and writing emits just
 * that key. A missing or null arena_id ends the read with an exception.
 */
package com.zenmetec.challenges.ui.arena.model

import com.squareup.moshi.JsonReader.Options



import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class LeaveArenaBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveArenaBody>() {
    val options: Options = Options.of("arena_id")

    val arenaIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "arenaId")

    override fun toString(): String = "GeneratedJsonAdapter(LeaveArenaBody)"

    override fun fromJson(reader: JsonReader): LeaveArenaBody {
        reader.beginObject()
        var arenaId: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for arena_id and -1 for anything else, so
            // {"arena_id":"a7","extra":true} yields LeaveArenaBody("a7"); if arena_id repeats, the
            // last value wins.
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
            }
        }
        reader.endObject()
        // Reached only when no arena_id key appeared, since an explicit null has already thrown
        // above.
        if (arenaId == null) {
            throw Util.missingProperty("arenaId", "arena_id", reader)
        }
        return LeaveArenaBody(arenaId)
    }

    override fun toJson(writer: JsonWriter, value_: LeaveArenaBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arena_id")
        arenaIdAdapter.toJson(writer, value_.arenaId)
        writer.endObject()
    }
}
