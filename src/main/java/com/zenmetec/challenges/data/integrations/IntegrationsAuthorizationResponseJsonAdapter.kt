/*
 * Converts between a JSON object with "provider" and "url" strings and
 * IntegrationsAuthorizationResponse. fromJson collects both keys in any order, skips unknown ones
 * and only builds the object after endObject, so either key being null or absent throws. toJson
 * always writes provider first, then url.
 */
package com.zenmetec.challenges.data.integrations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrationsAuthorizationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IntegrationsAuthorizationResponse>() {

    /**
     * One String adapter serves both fields; the "provider" name passed here only labels Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")

    override fun fromJson(reader: JsonReader): IntegrationsAuthorizationResponse? {
        reader.beginObject()

        var provider: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            // Index 0 is "provider" and 1 is "url", matching the order in MAPPING.
            when (reader.selectName(MAPPING)) {
                0 -> provider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider", "provider", reader)
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absence is checked after the whole object is read, so a missing provider is reported
        // before a missing url.
        return IntegrationsAuthorizationResponse(
            provider ?: throw Util.missingProperty("provider", "provider", reader),
            url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IntegrationsAuthorizationResponse?) {
        // Null values need the nullSafe() wrapper instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntegrationsAuthorizationResponse)"

    companion object {
        private val MAPPING: JsonReader.Options = JsonReader.Options.of("provider", "url")
    }
}
