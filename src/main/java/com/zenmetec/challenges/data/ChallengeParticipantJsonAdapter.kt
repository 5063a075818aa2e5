/*
 * Converts between a ChallengeParticipant and its JSON object with Moshi. fromJson matches each
 * key to an index in options and keeps the value in a local. After the object closes it builds the
 * result directly, or, when is_favorite was absent, reflectively through the constructor cached in
 * constructorRef. toJson writes the seven snake_case keys in a fixed order, and score goes through
 * Moshi's ChallengeRank adapter.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ChallengeParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeParticipant>() {

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson: id is 0 and score is 6.
     */
    private val options = JsonReader.Options.of("id", "name", "image_url", "image_token", "is_team", "is_favorite", "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The String adapter passes JSON null through as null, so one adapter serves both optional
     * fields, image_url and image_token.
     */
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isTeam")

    private val rankAdapter: JsonAdapter<ChallengeRank?> = moshi.adapter(ChallengeRank::class.java, emptySet(), "score")

    /**
     * Resolved on first use and then reused; threads that race both resolve the same constructor,
     * so either write is fine.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeParticipant>? = null

    override fun fromJson(reader: JsonReader): ChallengeParticipant {
        reader.beginObject()
        var `id`: String? = null
        var `name`: String? = null
        var `imageUrl`: String? = null
        var `imageToken`: String? = null
        var `isTeam`: Boolean? = null
        // This false is used only if is_favorite is read; otherwise the set mask bit makes the
        // constructor ignore it.
        var `isFavorite`: Boolean = false
        var `score`: ChallengeRank? = null
        // Bits stay set for properties with defaults that were not read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required key fails here, while a key that never
                    // appears fails after the loop with missingProperty.
                    `id` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    `name` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    `imageUrl` = imageUrlAdapter.fromJson(reader)
                }
                3 -> {
                    `imageToken` = imageUrlAdapter.fromJson(reader)
                }
                4 -> {
                    `isTeam` = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isTeam", "is_team", reader)

                }
                5 -> {
                    `isFavorite` = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFavorite", "is_favorite", reader)
                    // Clears bit 5, the parameter position of isFavorite, turning -1 into -33.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    `score` = rankAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only isFavorite has a default, so this holds exactly when is_favorite was read.
        // {"id":"a","name":"b","is_team":true} leaves mask0 at -1 and takes the else path.
        if (mask0 == (1 shl 5).inv()) {
            return ChallengeParticipant(
                id = `id` ?: throw missingProperty("id", "id", reader),
                name = `name` ?: throw missingProperty("name", "name", reader),
                imageUrl = `imageUrl`,
                imageToken = `imageToken`,
                isTeam = `isTeam` ?: throw missingProperty("isTeam", "is_team", reader),
                isFavorite = `isFavorite`,
                score = `score`
            )
        } else {
            // Missing defaults are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<ChallengeParticipant> = this.constructorRef
                ?: ChallengeParticipant::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    ChallengeRank::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are the seven values, then the mask whose set bits pick declared
            // defaults, then null for the marker. Required values are checked first, so a missing
            // id throws before newInstance.
            return localConstructor.newInstance(
                `id` ?: throw missingProperty("id", "id", reader),
                `name` ?: throw missingProperty("name", "name", reader),
                `imageUrl`,
                `imageToken`,
                `isTeam` ?: throw missingProperty("isTeam", "is_team", reader),
                `isFavorite`,
                `score`,
                mask0,
                null
            )
        }
    }

    /**
     * Null optional values are written as null; whether their keys stay in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeParticipant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("image_token")
        imageUrlAdapter.toJson(writer, value_.imageToken)
        writer.name("is_team")
        booleanAdapter.toJson(writer, value_.isTeam)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("score")
        rankAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 characters of prefix, 20 of class name and one parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChallengeParticipant").append(')')
    }
}
