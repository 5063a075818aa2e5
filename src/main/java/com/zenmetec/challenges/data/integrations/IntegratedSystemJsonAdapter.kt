/*
 * Converts between JSON objects and IntegratedSystem in the shape of a Moshi generated adapter,
 * and its name follows the ClassNameJsonAdapter convention that Moshi uses to find the adapter for
 * a @JsonClass type. fromJson collects each key into a nullable local and checks the required
 * fields only after the object ends. toJson writes all six keys in a fixed order.
 */
package com.zenmetec.challenges.data.integrations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IntegratedSystemJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntegratedSystem>() {
    /**
     * The position of each name is the index selectName returns below, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "provider", "scopes", "status", "enabled", "last_modified")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val scopesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "scopes"
        )

    /**
     * Nested status objects are handed to whatever adapter Moshi resolves for
     * IntegratedSystemStatus.
     */
    private val statusAdapter: JsonAdapter<IntegratedSystemStatus?> =
        moshi.adapter(
            IntegratedSystemStatus::class.java,
            emptySet(), "status"
        )

    private val enabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val lastModifiedAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastModified")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): IntegratedSystem {
        var id: String? = null
        var provider: String? = null
        var scopes: List<String>? = null
        var status: IntegratedSystemStatus? = null
        var enabled: Boolean? = null
        var lastModified: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1, and its name and value are skipped so unknown keys
            // are ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // while a field that is absent is only caught after endObject.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> provider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider", "provider", reader)

                2 -> scopes = scopesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scopes", "scopes", reader)

                // status and lastModified accept null and may be absent, and either way they stay
                // null.
                3 -> status = statusAdapter.fromJson(reader)
                4 -> enabled = enabledAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)

                5 -> lastModified = lastModifiedAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"a","provider":"fitbit","scopes":[],"enabled":true} builds a system
        // with null status and lastModified, while leaving out "enabled" throws missingProperty
        // here.
        return IntegratedSystem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            scopes = scopes ?: throw Util.missingProperty("scopes", "scopes", reader),
            status = status,
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            lastModified = lastModified
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: IntegratedSystem?) {
        // A null value is rejected, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)

        writer.name("scopes")
        scopesAdapter.toJson(writer, value.scopes)

        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)

        // The lastModified property is written under last_modified, the same name that fromJson
        // reads.
        writer.name("last_modified")
        lastModifiedAdapter.toJson(writer, value.lastModified)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntegratedSystem)"
}
