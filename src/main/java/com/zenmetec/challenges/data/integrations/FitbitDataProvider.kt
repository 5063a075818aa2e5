/*
 * Describes the Fitbit integration as a fixed set of display and identity values layered over the
 * shared provider base, and is registered under DataProviderId.Fitbit.
 */
package com.zenmetec.challenges.data.integrations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.device.ParcelCreator
import com.zenmetec.challenges.R
import provider.state.DataProviderId
import provider.state.DataProviderType

@Keep
class FitbitDataProvider : IntegratedSystemDataProvider() {
    override val title: String = fitbitTitle
    override val iconResourceId: Int = R.drawable.fitbit_logo
    override val connectTextResourceId: Int = R.string.lets_get_you_connected
    /**
     * Name of the query parameter that carries the redirect URI when connecting; the base class
     * default is null.
     */
    override val connectRedirectUriQueryParam: String? = "redirect_uri"
    override val type: DataProviderType = DataProviderType.Remote
    override val id: DataProviderId = DataProviderId.Fitbit
    override val name: String = "fitbit"

    /**
     * Writes only the constant int 1 to the parcel, and no field values.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object {
        const val fitbitTitle: String = "Fitbit"

        @JvmField
        val CREATOR: Parcelable.Creator<FitbitDataProvider> = ParcelCreator(5)
    }
}
