package credentials

/**
 * One account's credentials as a source hands them out: the provider's "accessToken" and
 * "refreshToken" columns, or the cached user id and password.
 */
data class AccountTokens(val source: AccountSource, val userId: String, val password: String) {
    // The account API logs in with the first value as the username.
    val username: String get() = userId
}
