package api

import org.json.JSONObject
import retrofit2.HttpException

object ApiHelper {
    /** Reads the error body of a failed call; a body that isn't JSON gives only the status code. */
    @JvmStatic
    fun parseError(exception: HttpException): ErrorResponse {
        val body = runCatching { exception.response()?.errorBody()?.string() }.getOrNull().orEmpty()
        val json = runCatching { JSONObject(body) }.getOrNull()
            ?: return ErrorResponse(null, exception.code())
        return ErrorResponse(
            json.optString("error").takeIf { json.has("error") && !json.isNull("error") },
            if (json.has("error_code")) json.optInt("error_code") else exception.code(),
        )
    }
}
