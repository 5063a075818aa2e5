/*
 * Converts ChallengeTeammate to and from a JSON object through Moshi, mapping eight snake_case
 * keys onto properties. fromJson collects each recognised key into a nullable local and skips the
 * rest, then builds the object after the closing brace. toJson writes all eight keys back in
 * option order. Four nested adapters, for Int, String, ChallengeRank and the subscore list, are
 * obtained once in the constructor, and every property is required.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeTeammateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeTeammate>() {
    /**
     * Indices 0 to 7 here are the branches in fromJson, so inserting a key shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "short_name", "image_url", "image_token", "score", "subscores", "role")

    /**
     * Int::class.java is the primitive int type, so this adapter reads a JSON number into an Int
     * and fails on non-integral numbers such as 1.5.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    /**
     * This single String adapter is shared by name, short_name, image_url, image_token and role.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Decodes the value under the score key. The result is held in the local challengeRank and
     * passed to the constructor as score.
     */
    private val challengeRankAdapter: JsonAdapter<ChallengeRank> = moshi.adapter(ChallengeRank::class.java,
            emptySet(), "score")

    /**
     * The list type is built with Types, so Moshi resolves a list adapter that applies the
     * ChallengeSubScore adapter to each element.
     */
    private val subScoresAdapter: JsonAdapter<List<ChallengeSubScore>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ChallengeSubScore::class.java),
            emptySet(), "subscores")

    override fun fromJson(reader: JsonReader): ChallengeTeammate {
        var id: Int? = null
        var name: String? = null
        var shortName: String? = null
        var imageUrl: String? = null
        var imageToken: String? = null
        var challengeRank: ChallengeRank? = null
        var subscores: List<ChallengeSubScore>? = null
        var role: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched name is consumed by selectName, so each branch reads only the value. An
            // unmatched name yields -1 and is left for skipName.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
                            "short_name", reader)
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "image_url", reader)
                }
                4 -> {
                    imageToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageToken",
                            "image_token", reader)
                }
                5 -> {
                    // The error names score both as the property and as the key, which matches the
                    // constructor parameter rather than the local.
                    challengeRank = challengeRankAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                            "score", reader)
                }
                6 -> {
                    subscores = subScoresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscores",
                            "subscores", reader)
                }
                7 -> {
                    role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                            "role", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local is checked in argument order. A JSON null has already failed inside
        // the loop, so only keys that never appeared throw here. For example, an object without
        // role or id reports id first.
        return ChallengeTeammate(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName",
                    "short_name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl",
                    "image_url", reader),
            imageToken = imageToken ?: throw Util.missingProperty("imageToken",
                    "image_token", reader),
            score = challengeRank ?: throw Util.missingProperty("score", "score",
                    reader),
            subscores = subscores ?: throw Util.missingProperty("subscores",
                    "subscores", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeTeammate?) {
        if (value_ == null) {
            // This adapter refuses null; nullSafe() wraps it so that JSON null is written instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image_token")
        stringAdapter.toJson(writer, value_.imageToken)
        writer.name("score")
        challengeRankAdapter.toJson(writer, value_.score)
        writer.name("subscores")
        subScoresAdapter.toJson(writer, value_.subscores)
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.endObject()
    }

    /**
     * 39 is a 21-character prefix, plus the 17-character type name, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChallengeTeammate")
                .append(')')
    }
}
