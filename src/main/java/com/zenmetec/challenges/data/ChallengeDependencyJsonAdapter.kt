/*
 * Maps a ChallengeDependency to and from a JSON object with the keys name, value and
 * has_been_provided. fromJson accepts the keys in any order and skips unknown ones. After the
 * object closes, it checks that the two required fields were seen. value is the only field that
 * may be null or absent.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeDependencyJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeDependency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "has_been_provided")

    /**
     * Serves only name; value goes through the nullable adapter below so that nulls pass through.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasBeenProvided")

    override fun fromJson(reader: JsonReader): ChallengeDependency {
        reader.beginObject()
        var name: String? = null
        var value: String? = null
        var hasBeenProvided: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                // An explicit null and a missing value key both leave value null, so
                // {"name":"a","has_been_provided":true} yields a dependency whose value is null.
                1 -> value = nullableStringAdapter.fromJson(reader)
                // A null has_been_provided throws immediately, while an absent one is reported
                // only after endObject.
                2 -> hasBeenProvided = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBeenProvided", "has_been_provided", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeDependency(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value,
            hasBeenProvided = hasBeenProvided ?: throw Util.missingProperty("hasBeenProvided", "has_been_provided", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeDependency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        // The value key is written even when value is null, and the nullable adapter emits it.
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("has_been_provided")
        booleanAdapter.toJson(writer, value_.hasBeenProvided)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeDependency)"
}
