/*
 * Holds a user's app list, id, name and optional image token, which Moshi maps from snake_case
 * JSON names and which Android can pass in a Parcel. userApps becomes an empty list when the JSON
 * omits it.
 */
package com.zenmetec.auth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.device.ParcelCreator

@JsonClass(generateAdapter = true)
data class SharedAccountData(
    @Json(name = "user_apps") val userApps: List<@JvmSuppressWildcards String> = emptyList(),
    @Json(name = "user_id") val userId: Int,
    val username: String,
    @Json(name = "image_token") val imageToken: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, so whatever reads this Parcel back must read the
     * same types in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(userApps)
        out.writeInt(userId)
        out.writeString(username)
        out.writeString(imageToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedAccountData> = ParcelCreator(11)
    }
}
