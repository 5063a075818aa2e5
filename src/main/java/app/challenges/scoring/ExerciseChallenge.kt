/*
 * Scores an exercise challenge in one of two variants, fixed at construction and shared as APP and
 * MINDFUL. The variant picks the key string. Only variant 0 builds its own sub-score from the
 * metrics map; any other variant hands scoring to the parent's scoreFor.
 */
package app.challenges.scoring

import com.zenmetec.challenges.data.ChallengeSubScore

class ExerciseChallenge : ChallengeKind {

    val variant: Int

    constructor(variant: Int) : super() {
        this.variant = variant
    }

    override val key: String
        get() = when (variant) {
            APP_VARIANT -> "app-exercise"
            else -> "mindful-exercise"
        }

    override fun scoreFor(weekMillis: Int, metrics: LinkedHashMap<String, Any>?): ChallengeSubScore? {
        if (variant != APP_VARIANT) {
            val sub = super.scoreFor(weekMillis, metrics)
            return sub
        }
        // A null map yields null. Missing "exercise_points" or "steps" default to 0.0, and a
        // stored value that is not a Double makes the cast throw.
        val m = metrics ?: return null

        return ChallengeSubScore(
            weekMillis,
            m.getOrDefault("exercise_points", 0.0) as Double,
            unitCount,
            m.getOrDefault("steps", 0.0) as Double,
            key,
            true
        )
    }

    override val unitCount: Double
        get() = when (variant) {
            APP_VARIANT -> 12.0
            else -> 12.0
        }

    override val maxScore: Double
        get() = when (variant) {
            APP_VARIANT -> 12.0 * 3
            else -> 12.0 * 3
        }

    companion object {
        private const val APP_VARIANT = 0

        val APP = ExerciseChallenge(variant = APP_VARIANT)

        val MINDFUL = ExerciseChallenge(variant = 1)
    }
}
