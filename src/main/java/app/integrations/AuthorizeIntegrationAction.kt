/*
 * Asks the repository to authorize one integration and passes the resulting URL, or the failure,
 * to postResult together with the model's errorMessage.
 */
package app.integrations

import app.result.postResult
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel

class AuthorizeIntegrationAction(
    private val model: IntegratedSystemsViewModel,
    private val integrationId: String,
) {
    suspend operator fun invoke() {
        val result = model.errorMessage
        val authResult = model.integratedSystemsRepository.authorize(integrationId)
        postResult(authResult.map { response -> response.url }, result)
    }
}
