package com.zenmetec.challenges.data

import I2.t_2
import M7.A_2
import p7.G_2
import p7.r_2
import p7.v_2
import p7.y_2
import r7.e_2

/**
 * GeneratedJsonAdapter for DisabledFeature
 */
class DisabledFeatureJsonAdapter(moshi: G_2) : r_2<DisabledFeature>() {

    private val options: t_2 =
        t_2.l("feature_type", "duration")

    /**
     * One Int adapter reads and writes both feature_type and duration.
     */
    private val intAdapter: r_2<Int> =
        moshi.b(Int::class.javaPrimitiveType!!, A_2.a, "featureType")

    override fun a(reader: v_2): DisabledFeature {
        reader.e()
        var featureType: Int? = null
        var duration: Int? = null
        while (reader.z()) {
            when (reader.X(options)) {
                0 -> featureType = intAdapter.a(reader)
                    ?: throw e_2.l("featureType", "feature_type", reader)

                // duration shares intAdapter with featureType, but its error names its own
                // property and key.
                1 -> duration = intAdapter.a(reader)
                    ?: throw e_2.l("duration", "duration", reader)
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
            }
        }
        reader.k()
        // An absent key fails here, after the full object has been read.
        if (featureType == null) {
            throw e_2.f("featureType", "feature_type", reader)
        }
        if (duration == null) {
            throw e_2.f("duration", "duration", reader)
        }
        return DisabledFeature(
            featureType = featureType,
            duration = duration
        )
    }

    override fun d(writer: y_2, value: DisabledFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.y("feature_type")
        intAdapter.d(writer, value.featureType)
        writer.y("duration")
        intAdapter.d(writer, value.duration)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DisabledFeature)"
}
