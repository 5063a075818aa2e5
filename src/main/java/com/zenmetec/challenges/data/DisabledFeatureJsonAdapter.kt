/*
 * Converts DisabledFeature to and from a JSON object with the keys feature_type and duration.
 * fromJson decodes both through one shared int adapter, skips unknown keys and then requires that
 * both were seen. toJson writes the two keys in that order.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for DisabledFeature
 */
class DisabledFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<DisabledFeature>() {

    /**
     * feature_type is index 0 and duration is index 1 in fromJson.
     */
    private val options: Options =
        Options.of("feature_type", "duration")

    /**
     * One primitive int adapter serves both fields; "featureType" only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "featureType")

    override fun fromJson(reader: JsonReader): DisabledFeature {
        reader.beginObject()
        var featureType: Int? = null
        var duration: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected for both ints, because neither property is nullable.
                0 -> featureType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("featureType", "feature_type", reader)

                1 -> duration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
                -1 -> {
                    // Consumes an unrecognised key and its value so the reader moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // feature_type is checked first, so an empty object reports feature_type.
        if (featureType == null) {
            throw Util.missingProperty("featureType", "feature_type", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        return DisabledFeature(
            featureType = featureType,
            duration = duration
        )
    }

    /**
     * Null throws; wrap with nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: DisabledFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature_type")
        intAdapter.toJson(writer, value.featureType)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DisabledFeature)"
}
