package app.account

import com.zenmetec.auth.SharedAccountData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The account (OAuth) API on the core host. Token calls return the raw response, which
 * LoginResponseHandler reads: the JSON tokens on success, the status and error body otherwise.
 */
interface AccountApi {
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun exchangeToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("recaptcha_token") recaptchaToken: String,
        @Field("recaptcha_site_key") recaptchaSiteKey: String,
        @Field("grant_type") grantType: String,
        @Field("include_profile") includeProfile: Boolean?,
        @Field("force_refresh") forceRefresh: Boolean?,
    ): Response<ResponseBody>?

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("grant_type") grantType: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("account/shared")
    suspend fun fetchSharedAccount(
        @Field("username") username: String,
        @Field("password") password: String,
    ): SharedAccountData

    // Sign-up and the password grant answer like the token calls: JSON tokens, or a status
    // (409 with the shared account when the name is taken).
    @FormUrlEncoded
    @POST("account/signup")
    suspend fun signUp(
        @Field("username") username: String,
        @Field("password") password: String,
    ): Response<ResponseBody>?

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun logIn(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
    ): Response<ResponseBody>?
}
