package app.api

import retrofit2.http.GET
import retrofit2.http.Path

/** Key/value reads on the core host (SyncUrls.coreBaseUrl). */
interface ValueApi {
    @GET("values/{key}")
    suspend fun fetch(@Path("key") key: String): Any?
}
