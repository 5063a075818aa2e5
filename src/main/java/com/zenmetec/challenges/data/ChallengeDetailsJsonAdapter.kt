/*
 * Converts ChallengeDetails to and from a JSON object with four keys, passing each nested value to
 * the adapter Moshi supplies for its type. fromJson gathers the values into nullable locals. It
 * rejects a JSON null for any of the three required keys as soon as that key is read, and it
 * reports absent keys after the object closes. Building the result runs the ChallengeDetails
 * constructor, so isSummaryComplete is derived again rather than read from JSON.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("summary", "individual_subscores",
            "team_summary", "user_profile")

    private val summaryAdapter: JsonAdapter<ChallengeSummary> = moshi.adapter(ChallengeSummary::class.java,
            emptySet(), "summary")

    /**
     * Built from a parameterized List<ChallengeSubScore> type so that the element adapter is
     * resolved for ChallengeSubScore.
     */
    private val subScoresAdapter: JsonAdapter<List<ChallengeSubScore>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeSubScore::class.java),
            emptySet(), "individualSubscores")

    private val teamSummaryAdapter: JsonAdapter<ChallengeTeamDetails?> = moshi.adapter(ChallengeTeamDetails::class.java,
            emptySet(), "teamSummary")

    private val userProfileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java,
            emptySet(), "userProfile")

    override fun fromJson(reader: JsonReader): ChallengeDetails {
        reader.beginObject()
        var summary: ChallengeSummary? = null
        var individualSubscores: List<ChallengeSubScore>? = null
        var teamSummary: ChallengeTeamDetails? = null
        var userProfile: UserProfile? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                        "summary", reader)
                1 -> individualSubscores = subScoresAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("individualSubscores", "individual_subscores", reader)
                // team_summary is optional: a null and a missing key both leave teamSummary null.
                2 -> teamSummary = teamSummaryAdapter.fromJson(reader)
                3 -> userProfile = userProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userProfile", "user_profile", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only teamSummary may be null here; for example, an object with summary,
        // individual_subscores and user_profile but no team_summary yields details whose
        // teamSummary is null.
        return ChallengeDetails(
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            individualSubscores = individualSubscores ?: throw Util.missingProperty("individualSubscores", "individual_subscores", reader),
            teamSummary = teamSummary,
            userProfile = userProfile ?: throw Util.missingProperty("userProfile", "user_profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        summaryAdapter.toJson(writer, value_.summary)
        writer.name("individual_subscores")
        subScoresAdapter.toJson(writer, value_.individualSubscores)
        writer.name("team_summary")
        // The team_summary key is written even when teamSummary is null, and isSummaryComplete is
        // never written.
        teamSummaryAdapter.toJson(writer, value_.teamSummary)
        writer.name("user_profile")
        userProfileAdapter.toJson(writer, value_.userProfile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeDetails)"
}
