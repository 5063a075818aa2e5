/*
 * Retrofit calls on the core host: one untyped read by key, plus a read and a replace of the
 * privacy settings.
 */
package app.api

import com.zenmetec.challenges.ui.user_profile.PrivacySettings
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** Key/value reads on the core host (SyncUrls.coreBaseUrl). */
interface ValueApi {
    @GET("values/{key}")
    suspend fun fetch(@Path("key") key: String): Any?

    /** PrivacySettingsRepository's opt-outs. */
    @GET("privacy")
    suspend fun getPrivacySettings(): PrivacySettings

    /**
     * Sends the whole settings object; the reply is parsed as PrivacySettings.
     */
    @PUT("privacy")
    suspend fun updatePrivacySettings(@Body settings: PrivacySettings): PrivacySettings
}
