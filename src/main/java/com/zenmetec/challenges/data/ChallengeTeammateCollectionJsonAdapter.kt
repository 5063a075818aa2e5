/*
 * Reads and writes ChallengeTeammateCollection as a JSON object with snake_case keys through
 * Moshi. fromJson walks the keys and decodes each one into a nullable local. It builds the object
 * after the closing brace. toJson writes the same five keys in option order. The nested adapters
 * are looked up once, when the adapter is built, and every property is required.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeTeammateCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeTeammateCollection>() {
    /**
     * selectName returns the index of the matched key, so the order here must match the branches
     * in fromJson: challenge_id is 0 and teammates is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_id",
            "challenge_name", "team_id", "team_name", "teammates")

    /**
     * Despite its name, this one String adapter decodes and encodes all four string fields, not
     * just challenge_id.
     */
    private val challengeIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "challengeId")

    /**
     * Built from a parameterized List<ChallengeTeammate> type, so Moshi supplies a list adapter
     * that hands each element to the ChallengeTeammate adapter.
     */
    private val teammatesAdapter: JsonAdapter<List<ChallengeTeammate>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ChallengeTeammate::class.java), emptySet(), "teammates")

    override fun fromJson(reader: JsonReader): ChallengeTeammateCollection {
        var challengeId: String? = null
        var challengeName: String? = null
        var teamId: String? = null
        var teamName: String? = null
        var teammates: List<ChallengeTeammate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null fails here at once. An absent key is
                    // only caught after the loop, by missingProperty.
                    challengeId = challengeIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("challengeId", "challenge_id", reader)
                }
                1 -> {
                    challengeName = challengeIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("challengeName", "challenge_name", reader)
                }
                2 -> {
                    teamId = challengeIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("teamId", "team_id", reader)
                }
                3 -> {
                    teamName = challengeIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("teamName", "team_name", reader)
                }
                4 -> {
                    teammates = teammatesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("teammates", "teammates", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, and the first such local in argument
        // order raises missingProperty. For example, an object lacking both team_name and
        // teammates reports team_name.
        return ChallengeTeammateCollection(
            challengeId = challengeId ?:
                    throw Util.missingProperty("challengeId", "challenge_id", reader),
            challengeName = challengeName ?:
                    throw Util.missingProperty("challengeName", "challenge_name", reader),
            teamId = teamId ?:
                    throw Util.missingProperty("teamId", "team_id", reader),
            teamName = teamName ?:
                    throw Util.missingProperty("teamName", "team_name", reader),
            teammates = teammates ?:
                    throw Util.missingProperty("teammates", "teammates", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeTeammateCollection?) {
        if (value_ == null) {
            // Only non-null values are accepted; to write a null collection, wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_id")
        challengeIdAdapter.toJson(writer, value_.challengeId)
        writer.name("challenge_name")
        challengeIdAdapter.toJson(writer, value_.challengeName)
        writer.name("team_id")
        challengeIdAdapter.toJson(writer, value_.teamId)
        writer.name("team_name")
        challengeIdAdapter.toJson(writer, value_.teamName)
        writer.name("teammates")
        teammatesAdapter.toJson(writer, value_.teammates)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length: a 21-character prefix, the 27-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ChallengeTeammateCollection")
                .append(')')
    }
}
