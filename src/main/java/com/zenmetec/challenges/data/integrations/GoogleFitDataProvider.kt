/*
 * Describes the Google Fit integration through fixed overrides of the shared provider base, typed
 * as a ClientDevice source rather than Remote like Fitbit.
 */
package com.zenmetec.challenges.data.integrations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ProviderParcelCreator
import com.zenmetec.challenges.R
import provider.state.DataProviderId
import provider.state.DataProviderType

@Keep
class GoogleFitDataProvider : IntegratedSystemDataProvider() {
    override val title: String = Companion.title
    override val iconResourceId: Int = R.drawable.google_fit_logo
    /**
     * Zero means there is no connect text resource; connectRedirectUriQueryParam is not
     * overridden, so it keeps the base null.
     */
    override val connectTextResourceId: Int = 0
    override val type: DataProviderType = DataProviderType.ClientDevice
    override val id: DataProviderId = DataProviderId.GoogleFit
    override val name: String = "googlefit"

    /**
     * Writes only the constant int 1 to the parcel, and no field values.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object {
        const val title: String = "Google Fit"
        const val uuid: String = "A88FB0B867164C4EB88A19A8BE569FC5"

        @JvmField
        val CREATOR: Parcelable.Creator<GoogleFitDataProvider> = ProviderParcelCreator(5)
    }
}
