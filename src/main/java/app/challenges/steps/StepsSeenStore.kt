package app.challenges.steps

import app.callaRo.ChallengeOnboardingStepsSeen
import app.database.ChallengeOnboardingStepsSeenDao

/**
 * The seen-steps rows of challenge_onboarding_steps_seen, with an in-memory copy per challenge id.
 * The component code sets both fields after construction (a = the DAO, b = the map).
 */
class StepsSeenStore {
    @JvmField
    var a: ChallengeOnboardingStepsSeenDao? = null

    @JvmField
    var b: MutableMap<String, ChallengeOnboardingStepsSeen> = LinkedHashMap()

    suspend fun find(challengeId: String): ChallengeOnboardingStepsSeen? =
        b[challengeId] ?: a?.find(challengeId)?.also { b[challengeId] = it }

    suspend fun save(row: ChallengeOnboardingStepsSeen) {
        b[row.challengeId] = row
        a?.insert(row)
    }

    suspend fun clear() {
        b.clear()
        a?.deleteAll()
    }
}
