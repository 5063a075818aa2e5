/*
 * Reads and writes a ChallengeDependencyBucket as a JSON object with a single dependencies key.
 * The array is delegated to a list adapter that Moshi builds for List<ChallengeDependency>, and
 * that adapter relies on the one registered for ChallengeDependency. Any other keys are skipped.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeDependencyBucketJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeDependencyBucket>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dependencies")

    private val dependencyListAdapter: JsonAdapter<List<ChallengeDependency>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ChallengeDependency::class.java),
            emptySet(), "dependencies")

    override fun fromJson(reader: JsonReader): ChallengeDependencyBucket {
        reader.beginObject()
        var dependencies: List<ChallengeDependency>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for dependencies throws, while an empty array is accepted; for
                // example {"dependencies": [], "x": 1} yields a bucket with an empty list, and the
                // x entry is skipped.
                0 -> dependencies = dependencyListAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dependencies", "dependencies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty when the dependencies key never appeared in the object.
        return ChallengeDependencyBucket(
            dependencies = dependencies ?: throw Util.missingProperty("dependencies", "dependencies", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeDependencyBucket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dependencies")
        dependencyListAdapter.toJson(writer, value_.dependencies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeDependencyBucket)"
}
