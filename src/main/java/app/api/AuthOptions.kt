package app.api

/**
 * Per-call auth choice, sent as the request tag: the auth interceptors leave a request tagged NONE
 * without the Authorization header (log in and sign up have no token yet).
 */
enum class AuthOptions {
    NONE,
    DEFAULT,
}
