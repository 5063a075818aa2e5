/*
 * Reads and writes PrivacySettings as a JSON object with two required boolean keys. fromJson
 * matches each name against the options table, hands the value to one shared boolean adapter and
 * skips unknown keys. After the object ends, it throws if either key was never seen. toJson writes
 * both keys in a fixed order.
 */
package com.zenmetec.challenges.ui.user_profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacySettingsJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacySettings>() {
    /**
     * selectName returns a position in this list, so the when branches 0 and 1 depend on this
     * exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("opt_out_of_sale_of_information",
            "opt_out_of_interest_based_ads")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "optOutOfSaleOfInformation")

    override fun fromJson(reader: JsonReader): PrivacySettings {
        var optOutOfSaleOfInformation: Boolean? = null
        var optOutOfInterestBasedAds: Boolean? = null

        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for a known key throws instead of being stored, so null never
                    // reaches the constructor.
                    0 -> optOutOfSaleOfInformation = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("optOutOfSaleOfInformation", "opt_out_of_sale_of_information", this)

                    1 -> optOutOfInterestBasedAds = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("optOutOfInterestBasedAds", "opt_out_of_interest_based_ads", this)

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipName drops the unmatched key and skipValue drops its value,
                        // including any nested object or array, so the reader stays aligned for
                        // the next name.
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // For example, {"opt_out_of_sale_of_information":true} on its own fails here with a
        // missing-property error for the second key.
        return PrivacySettings(
            optOutOfSaleOfInformation = optOutOfSaleOfInformation ?: throw Util.missingProperty("optOutOfSaleOfInformation", "opt_out_of_sale_of_information", reader),
            optOutOfInterestBasedAds = optOutOfInterestBasedAds ?: throw Util.missingProperty("optOutOfInterestBasedAds", "opt_out_of_interest_based_ads", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivacySettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("opt_out_of_sale_of_information")
            booleanAdapter.toJson(writer, value.optOutOfSaleOfInformation)
            name("opt_out_of_interest_based_ads")
            booleanAdapter.toJson(writer, value.optOutOfInterestBasedAds)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrivacySettings)"
}
