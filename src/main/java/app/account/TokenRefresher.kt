package app.account

class TokenRefresher(
    private val repository: AccountSession,
    private val clientId: String?,
    private val clientSecret: String?
) {

    /**
     * The grant type is fixed to "refresh_token". A new token pair is restored into the session as
     * a login's is; any other answer is a failed refresh (no retry here, so no loop through the
     * 401 handler).
     */
    suspend fun refresh(): OnboardingStep {
        val response = repository.service.refreshToken(clientId, clientSecret, "refresh_token")
        if (!response.isSuccessful) {
            response.errorBody()?.close()
            return OnboardingStep.Failure(ErrorPayload(response.code()))
        }
        repository.restoreSession(response.body()?.use { it.string() }.orEmpty())
        return OnboardingStep.Success()
    }
}
