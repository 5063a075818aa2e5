/*
 * Disconnects the integration for the given key and passes true on success, or the failure, to
 * postResult together with the model's googleFitStatus.
 */
package app.integrations

import app.result.postResult
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel

class DisconnectIntegrationAction(
    private val model: IntegratedSystemsViewModel,
    private val integrationKey: String
) {
    suspend operator fun invoke() {
        val result = model.googleFitStatus
        val disconnectResult = model.integratedSystemsRepository.disconnect(integrationKey)

        postResult(disconnectResult.map { true }, result)
    }
}
