/*
 * Reads and writes ChallengeTeamRequest as a JSON object with four keys, while teamAvatar has no
 * key and is never read or written. team_name, team_description and team_id may be null or absent,
 * and each one read clears its own bit in mask0. is_open must be present and non-null. When all
 * three string keys appear, the public constructor is called; otherwise a cached reflective
 * constructor fills the absent ones from the class defaults.
 */
package com.zenmetec.challenges.data

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeTeamRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeTeamRequest>() {
    val options: JsonReader.Options = JsonReader.Options.of("team_name", "team_description", "team_id", "is_open")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "teamName")

    /**
     * This adapter uses primitive boolean, matching the non-null isOpen.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isOpen")

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ChallengeTeamRequest")
            append(')')
        }

    @Volatile
    var constructorRef: Constructor<ChallengeTeamRequest>? = null

    override fun fromJson(reader: JsonReader): ChallengeTeamRequest {
        reader.beginObject()

        var teamName: String? = null

        var teamDescription: String? = null

        var teamId: String? = null

        var isOpen: Boolean? = null

        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    teamName = stringAdapter.fromJson(reader)
                    // Clears bit 0. A JSON null still clears it, so an explicit null stays null
                    // rather than being replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    teamDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    teamId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // is_open is the only required key: an explicit null throws here, and absence
                    // throws when the result is built.
                    isOpen =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("isOpen", "is_open", reader)
                }
            }
        }

        reader.endObject()

        // 0xfffffff8 has bits 0 to 2 clear and bit 3 (teamAvatar) set. For
        // {"team_name":"A","is_open":true}, mask0 is 0xfffffffe, so the reflective branch runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ChallengeTeamRequest(
                teamName = teamName,
                teamDescription = teamDescription,
                teamId = teamId,
                isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ChallengeTeamRequest> =
                this.constructorRef
                    ?: ChallengeTeamRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Bitmap::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // teamAvatar is passed as null, and because bit 3 is always set the class default
            // fills it. mask0 goes second to last, and the marker slot gets null.
            localConstructor.newInstance(
                teamName,
                teamDescription,
                teamId,
                null,
                isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChallengeTeamRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // teamAvatar is not written, so a bitmap set on the request never reaches the JSON.
        writer.beginObject()
        writer.name("team_name")
        stringAdapter.toJson(writer, value_.teamName)
        writer.name("team_description")
        stringAdapter.toJson(writer, value_.teamDescription)
        writer.name("team_id")
        stringAdapter.toJson(writer, value_.teamId)
        writer.name("is_open")
        booleanAdapter.toJson(writer, value_.isOpen)
        writer.endObject()
    }
}
