/*
 * Converts between a JSON object holding an "integrations" array and IntegratedSystems, handing
 * each array element to the IntegratedSystem adapter that Moshi supplies. fromJson reads the
 * object's keys in one pass, keeps the value of every "integrations" key it meets (a later
 * duplicate replaces an earlier one) and skips all other keys. toJson writes that single key back.
 * A null array and a missing key both throw, so a decoded IntegratedSystems never holds a null
 * list.
 */
package com.zenmetec.challenges.data.integrations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IntegratedSystemsJsonAdapter(moshi: Moshi) : JsonAdapter<IntegratedSystems>() {
    /**
     * Built once per adapter instance; the "integrations" argument only names the property in
     * Moshi's error messages.
     */
    private val listOfIntegratedSystemAdapter: JsonAdapter<List<IntegratedSystem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            IntegratedSystem::class.java
        ),
        emptySet(),
        "integrations"
    )

    override fun fromJson(reader: JsonReader): IntegratedSystems? {
        reader.beginObject()

        var integrations: List<IntegratedSystem>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in MAPPING, or -1 for any name not listed there.
            when (reader.selectName(MAPPING)) {
                0 -> {
                    integrations = listOfIntegratedSystemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("integrations", "integrations", reader)
                }
                -1 -> {
                    // Unknown keys are consumed along with their values so that hasNext and
                    // endObject stay in step with the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return IntegratedSystems(
            integrations ?: throw Util.missingProperty("integrations", "integrations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IntegratedSystems?) {
        // Null must be handled by wrapping this adapter with nullSafe() rather than passed in
        // here.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("integrations")
        listOfIntegratedSystemAdapter.toJson(writer, value.integrations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntegratedSystems)"

    companion object {
        private val MAPPING: JsonReader.Options =
            JsonReader.Options.of("integrations")
    }
}
