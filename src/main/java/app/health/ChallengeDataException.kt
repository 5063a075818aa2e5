package app.health

/** Challenge data that a screen or repository needs is missing (no summary, nothing cached). */
class ChallengeDataException(message: String? = null) : Exception(message)
