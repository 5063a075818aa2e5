/*
 * Connects an integration with its key and token and emits the outcome into the calling LiveData
 * scope; success becomes true while a failure passes through unchanged.
 */
package app.integrations

import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel

class ConnectIntegrationAction(
    private val model: IntegratedSystemsViewModel,
    private val integrationKey: String,
    private val integrationToken: String
) {
    suspend operator fun LiveDataScope<Result<@JvmSuppressWildcards Any>>.invoke() {
        val connectResult =
            model.integratedSystemsRepository.connect(integrationKey, integrationToken)
        emit(connectResult.map { true })
    }
}
