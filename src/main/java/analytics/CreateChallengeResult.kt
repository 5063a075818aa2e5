package analytics

/** The "result" field of the "Create Challenge Result" event. */
enum class CreateChallengeResult(val analyticsValue: String) {
    Success("success"),
    Failure("failure"),
}
