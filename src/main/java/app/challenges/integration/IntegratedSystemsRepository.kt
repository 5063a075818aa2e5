package app.challenges.integration

import app.challenges.repository.ChallengesRepository
import com.zenmetec.challenges.data.integrations.IntegratedSystem
import com.zenmetec.challenges.data.integrations.IntegratedSystems
import com.zenmetec.challenges.data.integrations.IntegrationsAuthorizationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device services (Fitbit, Google Fit) connected to the user's account. The list is kept after
 * the first load; connecting or disconnecting makes the next load fetch it again. Every call
 * returns a Result and never throws.
 */
class IntegratedSystemsRepository(
    private val remote: ChallengesRepository,
    private var integrations: IntegratedSystems,
) {
    private var loaded = false

    suspend fun fetchIntegrations(forceRefresh: Boolean): Result<IntegratedSystems> {
        if (loaded && !forceRefresh) return Result.success(integrations)
        return call { fetchIntegrations() }.onSuccess {
            integrations = it
            loaded = true
        }
    }

    suspend fun refresh(refreshCache: Boolean): Result<IntegratedSystems> = fetchIntegrations(refreshCache)

    suspend fun authorize(integrationId: String): Result<IntegrationsAuthorizationResponse> =
        call { authorizeIntegration(integrationId) }

    suspend fun connect(integrationKey: String, integrationToken: String): Result<IntegratedSystem> =
        call { connectIntegration(integrationKey, integrationToken) }.onSuccess { loaded = false }

    suspend fun disconnect(integrationKey: String): Result<IntegratedSystem> =
        call { disconnectIntegration(integrationKey) }.onSuccess { loaded = false }

    suspend fun sync(provider: String, integrationId: String): Result<IntegratedSystem> =
        call { syncIntegration(provider, integrationId) }.onSuccess { loaded = false }

    // Steps can come from any enabled device service.
    suspend fun isStepsDataSourceConnected(): Result<Boolean> =
        fetchIntegrations(false).map { systems -> systems.integrations.any { it.enabled } }

    private suspend fun <T> call(block: suspend app.api.ChallengesService.() -> T): Result<T> =
        withContext(Dispatchers.IO) { runCatching { remote.challengesService.block() } }
}
