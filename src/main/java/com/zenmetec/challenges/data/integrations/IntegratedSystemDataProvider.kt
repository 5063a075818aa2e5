/*
 * Defines the base for integration descriptions, with defaults of a null title, id and name, zero
 * resources and the Remote type, which each concrete provider overrides. It also holds a registry
 * that maps provider ids to one shared instance of each provider.
 */
package com.zenmetec.challenges.data.integrations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ProviderParcelCreator
import provider.state.DataProviderId
import provider.state.DataProviderType

@Keep
open class IntegratedSystemDataProvider : Parcelable {

    open val title: String? = null
    open val iconResourceId: Int = 0
    open val connectTextResourceId: Int = 0
    open val connectRedirectUriQueryParam: String? = null
    open val type: DataProviderType = DataProviderType.Remote
    open val id: DataProviderId? = null
    open val name: String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntegratedSystemDataProvider> = ProviderParcelCreator(6)

        /**
         * linkedMapOf keeps insertion order, so iteration yields Fitbit before Google Fit, and
         * each key equals the id its instance reports.
         */
        @JvmField
        val dataProviders: Map<DataProviderId, IntegratedSystemDataProvider> =
            linkedMapOf(
                DataProviderId.Fitbit to FitbitDataProvider(),
                DataProviderId.GoogleFit to GoogleFitDataProvider(),
            )
    }
}
