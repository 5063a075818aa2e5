/*
 * Scores the fruit and veggie challenge from a metrics map, adding fruit and veggie servings into
 * one count. Also holds word lists and checks for sorting food items, where isFruitOrVeggie
 * accepts an item by its extra-to-amount ratio or by a few name matches.
 */
package app.challenges.scoring

import app.analytics.FoodItem
import com.zenmetec.challenges.data.ChallengeSubScore

object FruitAndVeggieChallenge : ChallengeKind() {
    override val key: String
        get() = "app-fruit-and-veggie"

    override fun scoreFor(weekMillis: Int, metrics: LinkedHashMap<String, Any>?): ChallengeSubScore? {
        if (metrics ==null) {
            return null
        }
        // Missing keys default to 0.0, so fruit_servings 2.0 with no veggie_servings gives a count
        // of 2.0. Any stored value that is not a Double makes the cast throw.
        return ChallengeSubScore(
            weekMillis,
            metrics.getOrDefault("fruit_and_veggie_points", 0.0) as Double,
            unitCount,
            metrics.getOrDefault("fruit_servings", 0.0) as Double
                    + metrics.getOrDefault("veggie_servings", 0.0) as Double,
            this.key,
            true)
    }

    override val unitCount: Double
        get() = 12.0

    override val maxScore: Double
        get() = 36.0

    val SIDE_NAMES: Array<String> = arrayOf(
        "Corn",
        "Peas",
        "Banana",
        "Potato",
        "Yam",
        "FrenchFries"
    )

    /**
     * Case-sensitive substring check that stops at the first match; an empty words array returns
     * false.
     */
    fun containsAnyWord(text: String, words: Array<String>): Boolean {

        for (word in words) {
            if (text.contains(word))
                return true
        }

        return false
    }

    val PLANTAIN_KEYWORDS = arrayOf("plantain")

    val FRIED_KEYWORDS = arrayOf(
        "corn",
        "hominy",
        "plantain",
        "potato",
        "yam",
        "onion rings",
        "fries",
        "fried"
    )

    val PEA_KEYWORDS = arrayOf("pea")



    fun isFruitOrVeggie(food: FoodItem): Boolean {
        // Amounts below 1.0 are rejected first, which also keeps the divisor from being zero.
        // Extra 0.2 over amount 1.0 gives 0.2 and passes, while extra 0.5 fails unless the name
        // matches.
        if (food.servingAmount < 1.0) {
            return false
        }
        // A few items count even when their ratio is above the limit.
        return food.servingExtra / food.servingAmount <= 0.3
                || food.name.contains("avocado")
                || food.name.contains("olives")
                || food.name.contains("spinach")
                || food.name.contains("sprouts")
                || food.name.contains("soybeans")
                || food.name.contains("coconut")
    }
}
