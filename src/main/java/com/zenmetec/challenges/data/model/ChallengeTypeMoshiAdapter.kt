/*
 * Maps ChallengeType to its number in JSON and back.
 */
package com.zenmetec.challenges.data.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ChallengeTypeMoshiAdapter {

    /**
     * An unmatched number such as 31 decodes to Unknown, which re-encodes as -1.
     */
    @FromJson fun fromJson(value: Int) = ChallengeType.values().firstOrNull {
        it.value == value
    } ?: ChallengeType.Unknown

    @ToJson fun toJson(type: ChallengeType) = type.value
}
