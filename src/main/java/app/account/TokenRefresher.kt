package app.account

class TokenRefresher(
    private val repository: AccountSession,
    private val clientId: String,
    private val clientSecret: String
) {

    /**
     * The grant type is fixed to "refresh_token", and the result is returned unchecked.
     */
    suspend fun refresh(): OnboardingStep =
        repository.service.refreshToken(clientId, clientSecret, "refresh_token")
}
