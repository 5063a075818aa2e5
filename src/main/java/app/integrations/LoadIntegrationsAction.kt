/*
 * Loads the connected integrations from the repository, forcing a refresh when asked. It publishes
 * them in model.refreshResult and adds the Google Fit state when that state reports it is
 * authorized.
 */
package app.integrations

import app.googlefit.IntegrationState
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel

class LoadIntegrationsAction(
    private val model: IntegratedSystemsViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        // Check and load the status of the Google Fit integration.
        val googleFitStatus = IntegrationState(
            model.googleFitManager.hasRequiredScopes(),
            model.googleFitManager.lastSync
        )
        val affectedIntegrations =
            model.integratedSystemsRepository.fetchIntegrations(forceRefresh)
        affectedIntegrations.fold(
            onSuccess = { integrations ->
                val dataToShow = arrayListOf<Any>()
                dataToShow.addAll(integrations.integrations)
                if (googleFitStatus.isAuthorized) {
                    dataToShow.add(googleFitStatus)
                }
                model.refreshResult.value = Result.success(dataToShow)
            },
            onFailure = {
                // The failure is delivered so the screen can show an error
                model.refreshResult.value = Result.failure<Unit>(Error("Error retrieving connected integrations"))
            }
        )
    }
}
