package app.challenges.scoring

import com.zenmetec.challenges.data.ChallengeSubScore

// Kotlin, so that the Kotlin rules override key, unitCount and maxScore as properties and the Java
// rules as getters.
abstract class ChallengeKind {
    abstract val maxScore: Double
    abstract val unitCount: Double
    abstract val key: String

    /**
     * The base version always returns null, and none of the subclasses shown here override it.
     */
    open fun scoreFor(value: Int, history: LinkedHashMap<String, Any>?): ChallengeSubScore? {
        return null
    }
}
