/*
 * Holds one integration record that Moshi reads from JSON and Android passes between components as
 * a Parcelable. It also answers the ProviderStatus queries: the provider id and label come from id
 * and provider, both connected and enabled come from the enabled flag, and the last modified time
 * comes from parsing the lastModified string.
 */
package com.zenmetec.challenges.data.integrations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.device.ParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import provider.state.ProviderStatus

@Keep
@JsonClass(
    generateAdapter = true
)
data class IntegratedSystem(
    var id: String,
    var provider: String,
    var scopes: List<String>,
    var status: IntegratedSystemStatus?,
    var enabled: Boolean,
    @Json(name = "last_modified")
    var lastModified: String?
) : Parcelable, ProviderStatus {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order, so whatever reads this parcel must read them back in
     * the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(provider)
        parcel.writeStringList(scopes)
        // A 0 or 1 flag comes first so a reader can tell whether status values follow.
        status.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(lastModified)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntegratedSystem> = ParcelCreator(6)
    }

    override fun getProviderId(): String
        = id
    override fun getProviderLabel(): String
        = provider
    override fun isConnected(): Boolean
        = enabled
    override fun isEnabled(): Boolean
        = enabled

    // Parses the UTC timestamp sent by the server
    override fun getLastModified(): Date? {
        // A null lastModified gives null, and a string that does not match the pattern makes parse
        // throw ParseException.
        lastModified?.let {
            val timeZone = TimeZone.getTimeZone("UTC")
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // The 'Z' is matched as literal text, so this UTC zone is what makes the time read as
            // UTC instead of device local time.
            format.timeZone = timeZone
            return format.parse(it)
        }
        return null
    }

}
