package app.integrations

import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel

/** Force sync on the integration detail: asks the server to sync the provider now; emits true or the failure. */
class ForceSyncCoroutine(
    private val model: IntegratedSystemsViewModel,
    private val providerName: String,
    private val providerId: String,
) : suspend (LiveDataScope<Result<Boolean>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<Boolean>>) {
        scope.emit(model.integratedSystemsRepository.sync(providerName, providerId).map { true })
    }
}
