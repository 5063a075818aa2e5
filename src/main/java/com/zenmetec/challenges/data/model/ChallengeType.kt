/*
 * Parcelable challenge kind enum with a numeric value per constant. Parceling writes the
 * constant's name and restores it with valueOf, while JSON uses the number through
 * ChallengeTypeMoshiAdapter.
 */
package com.zenmetec.challenges.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class ChallengeType(
    val value: Int
) : Parcelable {
    /**
     * Fallback returned by ChallengeTypeMoshiAdapter for any number that matches no constant.
     */
    Unknown(-1),
    AppleWatch(26),
    TotalWellness(27),
    Move(28),
    MindfulEatWell(29),
    Mindfulness(30);

    companion object {
        // Restores the constant from the name written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeType> =
            object : Parcelable.Creator<ChallengeType> {
                override fun createFromParcel(parcel: Parcel): ChallengeType =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<ChallengeType?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
