/*
 * Parcelable competition mode enum carrying a numeric value. Each constant crosses a Parcel as its
 * name, not its number, and the creator rebuilds it with valueOf.
 */
package com.zenmetec.challenges.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class ChallengeCompetitionType(
    val value: Int
) : Parcelable {
    /**
     * value 1 and 2 are only read through the value property; parceling ignores them.
     */
    Individual(1),
    Teams(2);

    companion object {
        // Restores the constant from the name written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeCompetitionType> =
            object : Parcelable.Creator<ChallengeCompetitionType> {
                override fun createFromParcel(parcel: Parcel): ChallengeCompetitionType =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<ChallengeCompetitionType?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * valueOf in createFromParcel throws if the written name no longer matches a constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
