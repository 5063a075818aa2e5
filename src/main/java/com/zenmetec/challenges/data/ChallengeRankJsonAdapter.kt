/*
 * Maps ChallengeRank to and from a JSON object with the keys rank, score and rank_text. fromJson
 * reads the keys in any order. It then uses the plain constructor if rank_text was present, and
 * otherwise a cached reflective defaults constructor, so rankText gets its empty-string default.
 * toJson always writes all three keys.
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

class ChallengeRankJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeRank>() {

    private val options = JsonReader.Options.of("rank", "score", "rank_text")

    /**
     * Used for both rank and score, since both are Int.
     */
    private val rankAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rank")

    private val rankTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rankText")

    @Volatile
    private var constructorRef: Constructor<ChallengeRank>? = null

    override fun fromJson(reader: JsonReader): ChallengeRank {
        reader.beginObject()
        var `rank`: Int? = null
        var `score`: Int? = null
        var `rankText`: String? = null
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
                    `rank` = rankAdapter.fromJson(reader) ?: throw unexpectedNull("rank", "rank", reader)
                }
                1 -> {
                    `score` = rankAdapter.fromJson(reader) ?: throw unexpectedNull("score", "score", reader)
                }
                2 -> {
                    `rankText` = rankTextAdapter.fromJson(reader) ?: throw unexpectedNull("rankText", "rank_text", reader)
                    // Clears bit 2, the parameter position of rankText, turning -1 into -5.
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // True only when rank_text was read. {"rank":1,"score":90} leaves mask0 at -1, goes to the
        // else branch and yields rankText "".
        if (mask0 == (1 shl 2).inv()) {
            return ChallengeRank(
                rank = `rank` ?: throw missingProperty("rank", "rank", reader),
                score = `score` ?: throw missingProperty("score", "score", reader),
                rankText = `rankText` as String
            )
        } else {
            // Missing defaults are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<ChallengeRank> = this.constructorRef
                ?: ChallengeRank::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are rank, score, rankText, the mask whose set bit 2 selects the
            // default, and null for the marker; a missing rank or score still throws first.
            return localConstructor.newInstance(
                `rank` ?: throw missingProperty("rank", "rank", reader),
                `score` ?: throw missingProperty("score", "score", reader),
                `rankText`,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeRank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        rankAdapter.toJson(writer, value_.rank)
        writer.name("score")
        rankAdapter.toJson(writer, value_.score)
        writer.name("rank_text")
        rankTextAdapter.toJson(writer, value_.rankText)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 characters of prefix, 13 of class name and one parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChallengeRank").append(')')
    }
}
