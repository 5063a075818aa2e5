/*
 * Scores the meal challenge by turning "meal_points" and "meals_count" from a metrics map into a
 * sub-score, or null when there is no map.
 */
package app.challenges.scoring

import com.zenmetec.challenges.data.ChallengeSubScore

object MealChallenge : ChallengeKind() {
    override val key: String
        get() = "app-meal"

    override fun scoreFor(weekMillis: Int, metrics: LinkedHashMap<String, Any>?): ChallengeSubScore? {
        if (metrics ==null) {
            return null
        }
        return ChallengeSubScore(
            weekMillis,
            metrics.getOrDefault("meal_points", 0.0) as Double,
            unitCount,
            metrics.getOrDefault("meals_count", 0.0) as Double,
            "app-meal",
            true)
    }

    override val unitCount: Double
        get() = 12.0

    /**
     * Equal to unitCount here, whereas the fruit and exercise challenges cap at three times their
     * 12 units.
     */
    override val maxScore: Double
        get() = 12.0
}
