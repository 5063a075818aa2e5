/*
 * Converts ChallengeSummary objects to and from JSON objects with snake_case keys through Moshi.
 * When reading, each key is matched against a fixed option table and its value is handed to a
 * child adapter taken from the Moshi instance at construction. Values are held in local nullable
 * variables until the closing brace. A required value that arrives as explicit null fails at once,
 * and one still missing after the object ends fails when the summary is built. A bit mask records
 * whether disabled_features was read, and that mask picks between the primary constructor and a
 * cached reflective defaults constructor; writing emits every property in the table's order.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonReader.Options
import com.zenmetec.challenges.data.model.ChallengeType
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Every child adapter is resolved once here from the given Moshi, so each parse or write only
 * delegates and performs no type lookups.
 */
class ChallengeSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeSummary>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting or reordering a name shifts every later branch.
     */
    private val options: Options = Options.of(
        "id",
        "arena_id",
        "name",
        "image_url",
        "image_token",
        "type",
        "is_team_based",
        "start_date",
        "end_date",
        "last_join_or_leave_date",
        "top_value",
        "individual_score",
        "team_score",
        "dependencies",
        "total_participants",
        "total_teams",
        "more_info_url",
        "invite_token",
        "disabled_features"
    )

    /**
     * Shared by id, arena_id and name, the three required String keys; the third argument only
     * names a property for Moshi's lookup error messages.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reused for every nullable String key: image_url, image_token, more_info_url and
     * invite_token.
     */
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")

    private val typeAdapter: JsonAdapter<ChallengeType> = moshi.adapter(ChallengeType::class.java, emptySet(), "type")

    private val isTeamBasedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isTeamBased")

    /**
     * Non-null Int adapter shared by start_date, end_date and total_participants, even though the
     * label names only startDate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startDate")

    /**
     * Boxed Integer adapter, so JSON null is allowed; shared by last_join_or_leave_date, top_value
     * and total_teams.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "lastJoinOrLeaveDate")

    /**
     * Shared by individual_score and team_score, both nullable ChallengeRank values.
     */
    private val individualScoreAdapter: JsonAdapter<ChallengeRank?> = moshi.adapter<ChallengeRank?>(
        ChallengeRank::class.java,
        emptySet(),
        "individualScore"
    )

    private val dependenciesAdapter: JsonAdapter<List<ChallengeDependency>> = moshi.adapter<List<ChallengeDependency>>(
        Types.newParameterizedType(
            MutableList::class.java,
            ChallengeDependency::class.java
        ), emptySet(), "dependencies"
    )

    @Volatile
    private var constructorRef: Constructor<ChallengeSummary>? = null

    private val disabledFeaturesAdapter: JsonAdapter<List<DisabledFeature>> = moshi.adapter<List<DisabledFeature>>(
        Types.newParameterizedType(
            MutableList::class.java,
            DisabledFeature::class.java
        ), emptySet(), "disabledFeatures"
    )

    /**
     * Reads one JSON object. A key repeated in the input keeps its last value, because each branch
     * simply overwrites its local variable.
     */
    override fun fromJson(reader: JsonReader): ChallengeSummary {
        reader.beginObject()

        var id: String? = null
        var arenaId: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var imageToken: String? = null
        var type: ChallengeType? = null
        var isTeamBased: Boolean? = null
        var startDate: Int? = null
        var endDate: Int? = null
        var lastJoinOrLeaveDate: Int? = null
        var topValue: Int? = null
        var individualScore: ChallengeRank? = null
        var teamScore: ChallengeRank? = null
        var dependencies: List<ChallengeDependency>? = null
        var totalParticipants: Int? = null
        var totalTeams: Int? = null
        var moreInfoUrl: String? = null
        var inviteToken: String? = null
        var disabledFeatures: List<DisabledFeature>? = null
        // Starts with all bits set. Bit 18 stays set while disabled_features is unread, which
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped whole, so new server fields do not break
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key throws here, naming both the Kotlin
                    // property and the JSON key.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    arenaId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arenaId", "arena_id", reader)
                }
                2 -> {
                    name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    // Nullable keys accept JSON null and give no error when absent.
                    imageUrl = imageUrlAdapter.fromJson(reader)
                }
                4 -> {
                    imageToken = imageUrlAdapter.fromJson(reader)
                }
                5 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                6 -> {
                    isTeamBased =
                        isTeamBasedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTeamBased", "is_team_based", reader)
                }
                7 -> {
                    startDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                }
                8 -> {
                    endDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                }
                9 -> {
                    lastJoinOrLeaveDate = integerAdapter.fromJson(reader)
                }
                10 -> {
                    topValue = integerAdapter.fromJson(reader)
                }
                11 -> {
                    individualScore = individualScoreAdapter.fromJson(reader)
                }
                12 -> {
                    teamScore = individualScoreAdapter.fromJson(reader)
                }
                13 -> {
                    dependencies =
                        dependenciesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dependencies", "dependencies", reader)
                }
                14 -> {
                    totalParticipants = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalParticipants", "total_participants", reader)
                }
                15 -> {
                    totalTeams = integerAdapter.fromJson(reader)
                }
                16 -> {
                    moreInfoUrl = imageUrlAdapter.fromJson(reader)
                }
                17 -> {
                    inviteToken = imageUrlAdapter.fromJson(reader)
                }
                18 -> {
                    val df = disabledFeaturesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disabledFeatures", "disabled_features", reader)
                    disabledFeatures = df
                    // Clearing bit 18 marks the defaulted parameter as present.
                    mask0 = mask0 and (1 shl 18).inv().toInt()
                    continue
                }
            }
        }
        // The closing brace is consumed before any missing-property check, so those errors are
        // raised only after the whole object has been read.
        reader.endObject()
        // This equality holds only when bit 18 is cleared, that is, when disabled_features was
        // read as non-null. That makes the cast below safe to apply, and no reflection is needed.
        if (mask0 == (1 shl 18).inv().toInt()) {
            return ChallengeSummary(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                arenaId = arenaId ?: throw Util.missingProperty("arenaId", "arena_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl = imageUrl,
                imageToken = imageToken,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                isTeamBased = isTeamBased ?: throw Util.missingProperty("isTeamBased", "is_team_based", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
                lastJoinOrLeaveDate = lastJoinOrLeaveDate,
                topValue = topValue,
                individualScore = individualScore,
                teamScore = teamScore,
                dependencies = dependencies ?: throw Util.missingProperty("dependencies", "dependencies", reader),
                totalParticipants = totalParticipants
                    ?: throw Util.missingProperty("totalParticipants", "total_participants", reader),
                totalTeams = totalTeams,
                moreInfoUrl = moreInfoUrl,
                inviteToken = inviteToken,
                disabledFeatures = disabledFeatures as List<DisabledFeature>
            )
        } else {
            // Reflective path for the common case where disabled_features was absent and mask0 is
            // still -1.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types must match the synthetic defaults constructor exactly: the
                // 19 properties in declaration order, where Int::class.java and
                // Boolean::class.java are primitives and javaObjectType is boxed. These are
                // followed by an Int mask and the marker type.
                constructorRef = ChallengeSummary::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ChallengeType::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    ChallengeRank::class.java,
                    ChallengeRank::class.java,
                    MutableList::class.java,
                    Int::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // A null disabledFeatures is passed with its mask bit set, so Kotlin's
            // default-argument code substitutes the declared default instead of storing null.
            return constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                arenaId ?: throw Util.missingProperty("arenaId", "arena_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl,
                imageToken,
                type ?: throw Util.missingProperty("type", "type", reader),
                isTeamBased ?: throw Util.missingProperty("isTeamBased", "is_team_based", reader),
                startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
                endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
                lastJoinOrLeaveDate,
                topValue,
                individualScore,
                teamScore,
                dependencies ?: throw Util.missingProperty("dependencies", "dependencies", reader),
                totalParticipants ?: throw Util.missingProperty("totalParticipants", "total_participants", reader),
                totalTeams,
                moreInfoUrl,
                inviteToken,
                disabledFeatures,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChallengeSummary?) {
        // A null summary is rejected rather than written as JSON null; callers needing that must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 19 keys are written in option-table order. Nullable properties are handed to their
        // adapters as null, and the writer's own settings decide how such nulls appear.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("arena_id")
        idAdapter.toJson(writer, value.arenaId)
        writer.name("name")
        idAdapter.toJson(writer, value.name)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("image_token")
        imageUrlAdapter.toJson(writer, value.imageToken)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("is_team_based")
        isTeamBasedAdapter.toJson(writer, value.isTeamBased)
        writer.name("start_date")
        intAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        intAdapter.toJson(writer, value.endDate)
        writer.name("last_join_or_leave_date")
        integerAdapter.toJson(writer, value.lastJoinOrLeaveDate)
        writer.name("top_value")
        integerAdapter.toJson(writer, value.topValue)
        writer.name("individual_score")
        individualScoreAdapter.toJson(writer, value.individualScore)
        writer.name("team_score")
        individualScoreAdapter.toJson(writer, value.teamScore)
        writer.name("dependencies")
        dependenciesAdapter.toJson(writer, value.dependencies)
        writer.name("total_participants")
        intAdapter.toJson(writer, value.totalParticipants)
        writer.name("total_teams")
        integerAdapter.toJson(writer, value.totalTeams)
        writer.name("more_info_url")
        imageUrlAdapter.toJson(writer, value.moreInfoUrl)
        writer.name("invite_token")
        imageUrlAdapter.toJson(writer, value.inviteToken)
        writer.name("disabled_features")
        disabledFeaturesAdapter.toJson(writer, value.disabledFeatures)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(ChallengeSummary)")
    }
}
