package api

/** The JSON error body the backend sends with a 4xx: `{"error": "...", "error_code": 403}`. */
data class ErrorResponse(
    val error: String?,
    val errorCode: Int?,
)
