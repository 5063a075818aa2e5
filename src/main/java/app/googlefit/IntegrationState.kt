package app.googlefit

import com.zenmetec.challenges.data.integrations.GoogleFitDataProvider
import provider.state.ProviderStatus
import java.util.Date

/**
 * The Google Fit row of the integrations list: shown when Fit is authorized, with its last read.
 * The lists read each entry as a ProviderStatus, matched to its provider by name.
 */
data class IntegrationState(val isAuthorized: Boolean, val lastSync: Date?) : ProviderStatus {
    override fun getProviderId() = GoogleFitDataProvider.uuid
    override fun getProviderLabel() = "googlefit"
    override fun isConnected() = isAuthorized
    override fun isEnabled() = isAuthorized
    override fun getLastModified() = lastSync
}
