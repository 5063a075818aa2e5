/*
 * Converts a ChallengeCreateRequest to and from a JSON object keyed by snake_case names. Each key
 * is read through a per-type adapter taken from the Moshi instance. fromJson gathers the fields
 * into nullable locals and uses a bit mask to record whether file_token appeared. It then builds
 * the object either through the primary constructor or through the reflective default-argument
 * constructor cached in constructorCache. toJson writes the eight keys in a fixed order, and
 * neither direction reads or writes challengeBanner.
 */
package com.zenmetec.challenges.data

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeCreateRequest>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * numbered branches in fromJson; reordering it alone would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_type", "is_team_based",
            "challenge_name", "challenge_description", "challenge_start_date", "challenge_end_date",
            "file_token", "arena_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "challengeType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isTeamBased")

    /**
     * Serves the three required string fields, while file_token goes through nullableStringAdapter
     * so that a JSON null can be kept.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "challengeName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fileToken")

    @Volatile
    private var constructorCache: Constructor<ChallengeCreateRequest>? = null

    override fun fromJson(reader: JsonReader): ChallengeCreateRequest {
        reader.beginObject()
        var challengeType: Int? = null
        var isTeamBased: Boolean? = null
        var challengeName: String? = null
        var challengeDescription: String? = null
        var challengeStartDate: Int? = null
        var challengeEndDate: Int? = null
        var fileToken: String? = null
        var arenaId: String? = null
        // Starts with every bit set, and in the default-argument constructor a set bit means use
        // that parameter's default. fileToken is parameter 6, so seeing file_token clears bit
        // 0x40, which gives 0xffffffbf.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null for a required field
            // throws at once instead of waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> challengeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeType", "challenge_type", reader)
                1 -> isTeamBased = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTeamBased", "is_team_based", reader)
                2 -> challengeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeName", "challenge_name", reader)
                3 -> challengeDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeDescription", "challenge_description", reader)
                4 -> challengeStartDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeStartDate", "challenge_start_date", reader)
                5 -> challengeEndDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeEndDate", "challenge_end_date", reader)
                6 -> {
                    // An explicit null is kept as null and is not replaced by the default token;
                    // only a missing key leads to the default.
                    fileToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> arenaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arenaId", "arena_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means file_token was present, so every argument is known, the primary
        // constructor is called directly and challengeBanner takes its null default. Required
        // fields absent from the object throw missingProperty here, after the whole object has
        // been read.
        if (mask0 == 0xffffffbf.toInt()) {
            return ChallengeCreateRequest(
                challengeType = challengeType ?: throw Util.missingProperty("challengeType", "challenge_type", reader),
                isTeamBased = isTeamBased ?: throw Util.missingProperty("isTeamBased", "is_team_based", reader),
                challengeName = challengeName ?: throw Util.missingProperty("challengeName", "challenge_name", reader),
                challengeDescription = challengeDescription ?:
                throw Util.missingProperty("challengeDescription", "challenge_description", reader),
                challengeStartDate = challengeStartDate ?:
                throw Util.missingProperty("challengeStartDate", "challenge_start_date", reader),
                challengeEndDate = challengeEndDate ?:
                throw Util.missingProperty("challengeEndDate", "challenge_end_date", reader),
                fileToken = fileToken,
                arenaId = arenaId ?: throw Util.missingProperty("arenaId", "arena_id", reader)
            )
        } else {
            // Reached only when file_token was absent. The signature is the nine declared
            // parameters followed by the int mask and the marker type. All bits stay set, so
            // fileToken gets its default token and challengeBanner its null, while bits for
            // parameters without defaults are ignored.
            val localConstructor: Constructor<ChallengeCreateRequest> = this.constructorCache ?:
            ChallengeCreateRequest::class.java.getDeclaredConstructor(Int::class.java, Boolean::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.java,
                    String::class.java, String::class.java, Bitmap::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The two nulls fill the Bitmap slot, which is replaced by its default, and the
            // trailing marker argument.
            return localConstructor.newInstance(challengeType ?: throw Util.missingProperty("challengeType",
                    "challenge_type", reader), isTeamBased ?: throw Util.missingProperty("isTeamBased",
                    "is_team_based", reader), challengeName ?: throw Util.missingProperty("challengeName",
                    "challenge_name", reader), challengeDescription ?: throw Util.missingProperty("challengeDescription",
                    "challenge_description", reader), challengeStartDate ?: throw Util.missingProperty("challengeStartDate",
                    "challenge_start_date", reader), challengeEndDate ?: throw Util.missingProperty("challengeEndDate",
                    "challenge_end_date", reader), fileToken, arenaId ?: throw Util.missingProperty("arenaId", "arena_id", reader),
                    null,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeCreateRequest?) {
        // A null request cannot be written as an object; callers that want a JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_type")
        intAdapter.toJson(writer, value_.challengeType)
        writer.name("is_team_based")
        booleanAdapter.toJson(writer, value_.isTeamBased)
        writer.name("challenge_name")
        stringAdapter.toJson(writer, value_.challengeName)
        writer.name("challenge_description")
        stringAdapter.toJson(writer, value_.challengeDescription)
        writer.name("challenge_start_date")
        intAdapter.toJson(writer, value_.challengeStartDate)
        writer.name("challenge_end_date")
        intAdapter.toJson(writer, value_.challengeEndDate)
        writer.name("file_token")
        // A null fileToken is handed to the nullable adapter after its key is written, rather than
        // being left out here.
        nullableStringAdapter.toJson(writer, value_.fileToken)
        writer.name("arena_id")
        stringAdapter.toJson(writer, value_.arenaId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeCreateRequest)"
}
