/*
 * Maps AuthenticationResponse to and from a JSON object whose keys are access_token, error and
 * user_profile, which differ from the property names token and userProfile. Every field is
 * nullable and has no default. As a result, fromJson accepts any subset of keys, leaves missing
 * ones null, and needs no mask or reflective constructor. toJson writes all three keys, emitting
 * null for absent values.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticationResponse>() {

    /**
     * Positions 0 to 2 match the when branches below; reordering this list without them would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "error", "user_profile")

    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    private val errorAdapter: JsonAdapter<OnboardingError?> = moshi.adapter(OnboardingError::class.java, emptySet(),
        "error")

    private val userProfileAdapter: JsonAdapter<UserProfile?> = moshi.adapter(UserProfile::class.java, emptySet(),
        "userProfile")

    /**
     * A missing key and an explicit JSON null give the same null field.
     */
    override fun fromJson(reader: JsonReader): AuthenticationResponse {
        reader.beginObject()
        var token: String? = null
        var error: OnboardingError? = null
        var userProfile: UserProfile? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = tokenAdapter.fromJson(reader)
                1 -> error = errorAdapter.fromJson(reader)
                2 -> userProfile = userProfileAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized key is consumed name first, then value, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AuthenticationResponse(
            token = token,
            error = error,
            userProfile = userProfile
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AuthenticationResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        beginObject()
        name("access_token")
        tokenAdapter.toJson(this, value_.token)
        name("error")
        errorAdapter.toJson(this, value_.error)
        name("user_profile")
        userProfileAdapter.toJson(this, value_.userProfile)
        endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter("); append("AuthenticationResponse"); append(')') }
}
