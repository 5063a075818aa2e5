package app.account

/** Where the account API lives (baseUrl, the core host) and the web host its cookies are for. */
data class SessionConfig(
    val baseUrl: String,
    val webUrl: String,
)
