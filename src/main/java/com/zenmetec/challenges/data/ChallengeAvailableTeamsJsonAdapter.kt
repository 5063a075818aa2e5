/*
 * Reads and writes ChallengeAvailableTeams as a JSON object with the keys challenge_id and
 * available_teams. The team list goes to a Moshi adapter for List<ChallengeTeamDetails>, so each
 * element is parsed by whatever adapter Moshi supplies for that type. Both fields are required: a
 * missing key or a JSON null raises Moshi's path-aware exception. Unknown keys are skipped, and
 * since no field has a default, the primary constructor builds the result.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeAvailableTeamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeAvailableTeams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("challenge_id", "available_teams")

    private val challengeIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "challengeId")

    /**
     * Types.newParameterizedType keeps the element type, which a raw List::class.java lookup would
     * lose, so elements decode as ChallengeTeamDetails.
     */
    private val availableTeamsAdapter: JsonAdapter<List<ChallengeTeamDetails>> = moshi.adapter(Types.newParameterizedType
        (List::class.java, ChallengeTeamDetails::class.java), emptySet(), "availableTeams")

    override fun fromJson(reader: JsonReader): ChallengeAvailableTeams {
        reader.beginObject()
        var challengeId: String? = null
        var availableTeams: List<ChallengeTeamDetails>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> challengeId = challengeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "challengeId", "challenge_id", reader)
                // An empty array is accepted and gives an empty list; only null or a missing key
                // fails.
                1 -> availableTeams = availableTeamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "availableTeams", "available_teams", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ChallengeAvailableTeams(
            challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge_id", reader),
            availableTeams = availableTeams ?: throw Util.missingProperty("availableTeams", "available_teams", reader)
        )
    }

    /**
     * Throws instead of writing JSON null for a null value; wrap with nullSafe() where null is
     * allowed.
     */
    override fun toJson(writer: JsonWriter, value_: ChallengeAvailableTeams?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("challenge_id")
        challengeIdAdapter.toJson(this, value_.challengeId)
        name("available_teams")
        availableTeamsAdapter.toJson(this, value_.availableTeams)
        endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter("); append("ChallengeAvailableTeams"); append(')') }
}
