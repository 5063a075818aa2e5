/*
 * Converts ChallengeUserSettings to and from JSON with Moshi. settings is required and non-null.
 * last_updated is optional: a missing key and a JSON null both leave lastUpdated null. Both nested
 * adapters are obtained once in the constructor.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

class ChallengeUserSettingsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChallengeUserSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("settings", "last_updated")

    /**
     * Map<String, Any> goes through Moshi's generic Any handling, so values come back as maps,
     * lists, strings, booleans or Doubles; for example, {"volume": 3} reads back as 3.0.
     */
    private val settingsAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "settings")

    /**
     * Moshi has no built-in Instant adapter, so this lookup depends on one being registered with
     * the Moshi instance passed in.
     */
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "lastUpdated")

    override fun fromJson(reader: JsonReader): ChallengeUserSettings {
        var settings: Map<String, Any>? = null
        var lastUpdated: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> settings = settingsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("settings", "settings", reader)
                // There is no elvis check here, so a JSON null is stored as null instead of
                // failing, unlike settings.
                1 -> lastUpdated = instantAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeUserSettings(
                settings = settings ?:
                        throw Util.missingProperty("settings", "settings", reader),
                lastUpdated = lastUpdated)
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeUserSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settings")
        settingsAdapter.toJson(writer, value_.settings)
        writer.name("last_updated")
        instantAdapter.toJson(writer, value_.lastUpdated)
        writer.endObject()
    }

    /**
     * 43 is a 21-character prefix, plus the 21-character type name, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChallengeUserSettings")
                .append(')')
    }
}
