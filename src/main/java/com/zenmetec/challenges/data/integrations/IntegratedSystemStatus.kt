/*
 * Carries a status message with an optional numeric type and an optional last-modified string,
 * nested inside IntegratedSystem for both JSON and parceling.
 */
package com.zenmetec.challenges.data.integrations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.device.ParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
data class IntegratedSystemStatus(
    val message: String,
    val statusType: Int?,
    @Json(name = "last_modified")
    val lastModified: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The 0 or 1 presence flag comes before the number so that a null statusType can be told
        // apart from any int value.
        statusType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(lastModified)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntegratedSystemStatus> = ParcelCreator(7)
    }
}
