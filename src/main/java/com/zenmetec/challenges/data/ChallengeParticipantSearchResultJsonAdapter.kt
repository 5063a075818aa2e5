/*
 * Reads and writes ChallengeParticipantSearchResult as a flat JSON object with eight snake_case
 * keys. fromJson stores each recognised value in a nullable local and skips unknown keys. After
 * the object closes it builds the result only if every key was seen; since no property has a
 * default, no mask or reflection is needed. toJson writes the keys in the same order as options,
 * and two shared adapters cover all six strings and both booleans.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ChallengeParticipantSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeParticipantSearchResult>() {

    /**
     * Index order here drives the when in fromJson: id is 0 and is_favorite is 7.
     */
    private val options = JsonReader.Options.of("id", "name", "image_url", "image_token", "participant_description", "participant_details", "is_team", "is_favorite")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A boxed Boolean adapter; a JSON null still fails below because each result is checked before
     * it is assigned.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isTeam")

    override fun fromJson(reader: JsonReader): ChallengeParticipantSearchResult {
        reader.beginObject()
        var `id`: String? = null
        var `name`: String? = null
        var `imageUrl`: String? = null
        var `imageToken`: String? = null
        var `participantDescription`: String? = null
        var `participantDetails`: String? = null
        var isTeam: Boolean? = null
        var isFavorite: Boolean? = null
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here with unexpectedNull, while a key that never appears
                    // fails later with missingProperty.
                    `id` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    `name` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    `imageUrl` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl", "image_url", reader)
                }
                3 -> {
                    `imageToken` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageToken", "image_token", reader)
                }
                4 -> {
                    `participantDescription` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("participantDescription", "participant_description", reader)
                }
                5 -> {
                    `participantDetails` = stringAdapter.fromJson(reader) ?: throw unexpectedNull("participantDetails", "participant_details", reader)
                }
                6 -> {
                    isTeam = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isTeam", "is_team", reader)
                }
                7 -> {
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFavorite", "is_favorite", reader)
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so when several keys are absent the error
        // names the first, id before name and so on.
        return ChallengeParticipantSearchResult(
            id = `id` ?: throw missingProperty("id", "id", reader),
            name = `name` ?: throw missingProperty("name", "name", reader),
            imageUrl = `imageUrl` ?: throw missingProperty("imageUrl", "image_url", reader),
            imageToken = `imageToken` ?: throw missingProperty("imageToken", "image_token", reader),
            participantDescription = `participantDescription` ?: throw missingProperty("participantDescription", "participant_description", reader),
            participantDetails = `participantDetails` ?: throw missingProperty("participantDetails", "participant_details", reader),
            isTeam = isTeam ?: throw missingProperty("isTeam", "is_team", reader),
            isFavorite = isFavorite ?: throw missingProperty("isFavorite", "is_favorite", reader)
        )
    }

    /**
     * Null input is refused; wrapping this adapter with nullSafe() lets null be written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeParticipantSearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image_token")
        stringAdapter.toJson(writer, value_.imageToken)
        writer.name("participant_description")
        stringAdapter.toJson(writer, value_.participantDescription)
        writer.name("participant_details")
        stringAdapter.toJson(writer, value_.participantDetails)
        writer.name("is_team")
        booleanAdapter.toJson(writer, value_.isTeam)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.endObject()
    }

    /**
     * 54 is the exact length: 21 characters of prefix, 32 of class name and one parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ChallengeParticipantSearchResult").append(')')
    }
}
