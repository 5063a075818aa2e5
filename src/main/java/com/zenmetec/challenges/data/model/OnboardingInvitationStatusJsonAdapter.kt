/*
 * Converts between the snake_case JSON object for OnboardingInvitationStatus and the Kotlin class.
 * fromJson walks the object's keys in any order, delegating the summary and team details to
 * adapters Moshi supplies and both flags to one Boolean adapter. Unknown keys are skipped, and a
 * key whose value is null throws at once. Absent keys are only detected after endObject, in
 * constructor order. toJson always writes all four keys in a fixed order.
 */
package com.zenmetec.challenges.data.model

import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingInvitationStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingInvitationStatus>() {
    /**
     * Each field adapter comes from Moshi once per instance; the last argument only names the
     * property in error messages.
     */
    private val challengeSummaryAdapter: JsonAdapter<ChallengeSummary> =
        moshi.adapter(ChallengeSummary::class.java, emptySet(), "challengeSummary")
    private val challengeTeamDetailsAdapter: JsonAdapter<ChallengeTeamDetails> =
        moshi.adapter(ChallengeTeamDetails::class.java, emptySet(), "teamDetails")
    /**
     * Shared by both flags, although the error label given here is only "canSeeChallenge".
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "canSeeChallenge")

    override fun fromJson(reader: JsonReader): OnboardingInvitationStatus? {
        reader.beginObject()

        var challengeSummary: ChallengeSummary? = null
        var teamDetails: ChallengeTeamDetails? = null
        var canSeeChallenge: Boolean? = null
        var canJoinTeam: Boolean? = null

        while (reader.hasNext()) {
            // Index order follows MAPPING: 0 summary, 1 team details, 2 can_see_challenge, 3
            // can_join_team.
            when (reader.selectName(MAPPING)) {
                // Error messages carry both the Kotlin property name and the JSON key so either
                // can be traced.
                0 -> challengeSummary = challengeSummaryAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("challengeSummary", "challenge_summary", reader)
                1 -> teamDetails = challengeTeamDetailsAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("teamDetails", "team_details", reader)
                2 -> canSeeChallenge = booleanAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("canSeeChallenge", "can_see_challenge", reader)
                3 -> canJoinTeam = booleanAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("canJoinTeam", "can_join_team", reader)
                -1 -> {
                    // Skipping both name and value keeps the reader positioned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object must be fully consumed before the missing-key checks below, so trailing keys
        // never cause a false missing error.
        reader.endObject()

        // Missing keys are checked in this order, so JSON lacking both summary and team details
        // reports only challenge_summary.
        return OnboardingInvitationStatus(
            challengeSummary = challengeSummary ?: throw Util.missingProperty(
                "challengeSummary", "challenge_summary", reader
            ),
            teamDetails = teamDetails ?: throw Util.missingProperty("teamDetails", "team_details", reader),
            canSeeChallenge = canSeeChallenge ?: throw Util.missingProperty(
                "canSeeChallenge", "can_see_challenge", reader
            ),
            canJoinTeam = canJoinTeam ?: throw Util.missingProperty("canJoinTeam", "can_join_team", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingInvitationStatus?) {
        // Null values need the nullSafe() wrapper instead.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // Keys are written in snake_case to match the names fromJson accepts.
        writer.name("challenge_summary")
        challengeSummaryAdapter.toJson(writer, value.challengeSummary)

        writer.name("team_details")
        challengeTeamDetailsAdapter.toJson(writer, value.teamDetails)

        writer.name("can_see_challenge")
        booleanAdapter.toJson(writer, value.canSeeChallenge)

        writer.name("can_join_team")
        booleanAdapter.toJson(writer, value.canJoinTeam)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingInvitationStatus)"

    companion object {
        /**
         * Position in this list is the index selectName returns, so reordering it would mix up the
         * branches in fromJson.
         */
        private val MAPPING: JsonReader.Options = JsonReader.Options.of(
            "challenge_summary",
            "team_details",
            "can_see_challenge",
            "can_join_team"
        )
    }
}
