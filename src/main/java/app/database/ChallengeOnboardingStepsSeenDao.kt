package app.database

import app.callaRo.ChallengeOnboardingStepsSeen

/**
 * Which onboarding steps were seen, per challenge; app.callaRo.ChallengeStepsDao implements it as
 * Room would.
 */
interface ChallengeOnboardingStepsSeenDao {
    suspend fun insert(stepsSeen: ChallengeOnboardingStepsSeen)

    suspend fun find(challengeId: String): ChallengeOnboardingStepsSeen?

    suspend fun deleteAll()
}
