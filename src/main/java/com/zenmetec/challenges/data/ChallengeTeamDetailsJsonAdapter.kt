/*
 * Converts between JSON objects and ChallengeTeamDetails with Moshi. fromJson matches each key
 * against options, reads its value into a nullable local through one of five delegate adapters,
 * and then builds the object. toJson writes every property back under the same snake_case keys.
 * Unknown keys are skipped, and a repeated key keeps its last value. The five strings and two ints
 * must be present and non-null, while has_image, is_team_admin, is_open and score may be null or
 * absent. Only teammates is tracked in mask0; when it is absent, a cached reflective constructor
 * lets ChallengeTeamDetails supply its own value.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeTeamDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeTeamDetails>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so index 0 is id and 11
     * is teammates. Reordering or inserting strings requires renumbering the when branches in
     * fromJson to match.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "team_description",
            "image_url",
            "image_token",
            "has_image",
            "member_count",
            "max_team_size",
            "is_team_admin",
            "is_open",
            "score",
            "teammates",
        )

    /**
     * One String adapter serves all five string keys, so each caller does its own null check on
     * the result.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Boolean type, so the three boolean keys can carry null, which fromJson keeps
     * rather than rejecting.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasImage")

    /**
     * Built for primitive int, yet member_count and max_team_size still check for a null result
     * and throw.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "memberCount")

    val rankAdapter: JsonAdapter<ChallengeRank> = moshi.adapter(ChallengeRank::class.java, emptySet(), "score")

    val teammatesAdapter: JsonAdapter<List<ChallengeTeammate>> =
        moshi.adapter<List<ChallengeTeammate>>(
            Types.newParameterizedType(List::class.java, ChallengeTeammate::class.java),
            emptySet(),
            "teammates",
        )

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ChallengeTeamDetails")
            append(')')
        }

    @Volatile
    var constructorRef: Constructor<ChallengeTeamDetails>? = null

    override fun fromJson(reader: JsonReader): ChallengeTeamDetails {
        reader.beginObject()

        var id: String? = null

        var name: String? = null

        var teamDescription: String? = null

        var imageUrl: String? = null

        var imageToken: String? = null

        var hasImage: Boolean? = null

        var memberCount: Int? = null

        var maxTeamSize: Int? = null

        var isTeamAdmin: Boolean? = null

        var isOpen: Boolean? = null

        var score: ChallengeRank? = null

        var teammates: List<ChallengeTeammate>? = null

        // A set bit 11 means teammates should take the class's default. Starting at -1 sets every
        // bit, and only case 11 clears one.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws unexpectedNull here. A key that never appears
                    // is instead reported by missingProperty when the result is built.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                }

                2 -> {
                    teamDescription =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("teamDescription", "team_description", reader)
                }

                3 -> {
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                }

                4 -> {
                    imageToken =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("imageToken", "image_token", reader)
                }

                5 -> {
                    // There is no null check, so has_image, like is_team_admin, is_open and score,
                    // may be null or missing and reaches the constructor as null.
                    hasImage = booleanAdapter.fromJson(reader)
                }

                6 -> {
                    memberCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount", "member_count", reader)
                }

                7 -> {
                    maxTeamSize =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTeamSize", "max_team_size", reader)
                }

                8 -> {
                    isTeamAdmin = booleanAdapter.fromJson(reader)
                }

                9 -> {
                    isOpen = booleanAdapter.fromJson(reader)
                }

                10 -> {
                    score = rankAdapter.fromJson(reader)
                }

                11 -> {
                    teammates =
                        teammatesAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("teammates", "teammates", reader)
                    // Clears bit 11 (0x800): -1 and 0xfffff7ff gives 0xfffff7ff, the exact value
                    // the return compares against.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }

        reader.endObject()

        // The values are equal only when teammates was read, and that read rejects null, so the
        // cast below cannot meet null. A payload without teammates leaves mask0 at -1 and takes
        // the reflective branch.
        return if (mask0 == 0xfffff7ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ChallengeTeamDetails(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                teamDescription =
                    teamDescription ?: throw Util.missingProperty(
                        "teamDescription",
                        "team_description",
                        reader,
                    ),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                imageToken = imageToken ?: throw Util.missingProperty("imageToken", "image_token", reader),
                hasImage = hasImage,
                memberCount = memberCount ?: throw Util.missingProperty("memberCount", "member_count", reader),
                maxTeamSize = maxTeamSize ?: throw Util.missingProperty("maxTeamSize", "max_team_size", reader),
                isTeamAdmin = isTeamAdmin,
                isOpen = isOpen,
                score = score,
                teammates = teammates as List<ChallengeTeammate>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ChallengeTeamDetails> =
                this.constructorRef
                    ?: ChallengeTeamDetails::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        ChallengeRank::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Storing the lookup lets later calls skip getDeclaredConstructor. The
                        // parameter types must match ChallengeTeamDetails' declared parameters,
                        // followed by the Int mask and the marker.
                        this.constructorRef = it
                    }
            // Arguments follow declaration order. teammates is null here and its bit is still set
            // in mask0, so the class default is used instead. The final null fills the marker
            // slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                teamDescription ?: throw Util.missingProperty(
                    "teamDescription",
                    "team_description",
                    reader,
                ),
                imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                imageToken ?: throw Util.missingProperty("imageToken", "image_token", reader),
                hasImage,
                memberCount ?: throw Util.missingProperty("memberCount", "member_count", reader),
                maxTeamSize ?: throw Util.missingProperty("maxTeamSize", "max_team_size", reader),
                isTeamAdmin,
                isOpen,
                score,
                teammates,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChallengeTeamDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all twelve keys in the same order as options, each through the delegate adapter
        // that reads it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("team_description")
        stringAdapter.toJson(writer, value_.teamDescription)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image_token")
        stringAdapter.toJson(writer, value_.imageToken)
        writer.name("has_image")
        booleanAdapter.toJson(writer, value_.hasImage)
        writer.name("member_count")
        intAdapter.toJson(writer, value_.memberCount)
        writer.name("max_team_size")
        intAdapter.toJson(writer, value_.maxTeamSize)
        writer.name("is_team_admin")
        booleanAdapter.toJson(writer, value_.isTeamAdmin)
        writer.name("is_open")
        booleanAdapter.toJson(writer, value_.isOpen)
        writer.name("score")
        rankAdapter.toJson(writer, value_.score)
        writer.name("teammates")
        teammatesAdapter.toJson(writer, value_.teammates)
        writer.endObject()
    }
}
