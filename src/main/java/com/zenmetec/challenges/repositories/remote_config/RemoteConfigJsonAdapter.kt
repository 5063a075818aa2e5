/*
 * Reads and writes a RemoteConfig as a JSON object with a single "config" key whose value is a map
 * of strings to arbitrary values.
 */
package com.zenmetec.challenges.repositories.remote_config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfig>() {
    /**
     * selectName returns 0 for "config" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("config")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "config")

    override fun fromJson(reader: JsonReader): RemoteConfig {
        var config: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for config throws; unknown keys are skipped with their values.
                0 -> config = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config", "config", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // If the object never contained "config", deserialization throws instead of returning an
        // empty map.
        return RemoteConfig(
                config = config ?: throw Util.missingProperty("config", "config", reader))
    }

    override fun toJson(writer: JsonWriter, remoteConfig: RemoteConfig?) {
        if (remoteConfig == null)
            // A null value is rejected here; nullable writing requires wrapping the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("config")
        mapOfStringAnyAdapter.toJson(writer, remoteConfig.config)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteConfig)"
}
