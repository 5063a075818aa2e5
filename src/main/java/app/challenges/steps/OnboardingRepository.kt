/*
 * Records which onboarding steps the user has seen for each challenge run, in one stored row of
 * flags per challenge. A read finds the row and answers from the flag for the step. Marking a step
 * merges it into the existing flags and writes only when something changed. The repository
 * registers itself with the cache manager, so a cache clear-down is passed on to the store.
 */
package app.challenges.steps

import app.cache.CacheListener
import app.cache.CacheManager
import app.callaRo.ChallengeOnboardingStepsSeen
import app.challenge.onboarding.OnboardingStep
import com.zenmetec.challenges.data.ChallengeSummary

/**
 * Which onboarding steps the user has already been through, per challenge (OnboardingFlow skips
 * those). A row belongs to one run of a challenge: one with another end date counts as unseen.
 */
class OnboardingRepository(
    cacheManager: CacheManager,
    private val store: StepsSeenStore,
) : CacheListener {
    init {
        cacheManager.addListener(this)
    }

    suspend fun hasCheckedIn(challenge: ChallengeSummary, step: OnboardingStep): Boolean {
        val row = store.find(challenge.id)?.takeIf { it.endDate == challenge.endDate } ?: return false
        return when (step) {
            OnboardingStep.ExplainActivityPoints -> row.explainActivityPoints
            OnboardingStep.ExplainFruitAndVegetablePoints -> row.explainFruitAndVegetablePoints
            OnboardingStep.VerifyGoogleFitInLoseIt -> row.verifyGoogleFitInLoseIt
            // Check-in and journaling share one flag, so seeing either counts as seeing both; a
            // step without a flag is never reported seen.
            OnboardingStep.MindfulEatWellCheckInDaily, OnboardingStep.MindfulnessJournaling -> row.instructionsSeen
            else -> false
        }
    }

    suspend fun markStepSeen(challenge: ChallengeSummary, step: OnboardingStep) {
        val old = store.find(challenge.id)?.takeIf { it.endDate == challenge.endDate }
        // Flags only turn on: each is its old value or whether this step sets it. Marking
        // ExplainActivityPoints on a row that has only the Google Fit check keeps that check and
        // adds activity points. A row with another end date is not merged but replaced by one
        // holding just this step.
        val row = ChallengeOnboardingStepsSeen(
            challenge.id,
            challenge.endDate,
            old?.explainActivityPoints == true || step == OnboardingStep.ExplainActivityPoints,
            old?.explainFruitAndVegetablePoints == true || step == OnboardingStep.ExplainFruitAndVegetablePoints,
            old?.verifyGoogleFitInLoseIt == true || step == OnboardingStep.VerifyGoogleFitInLoseIt,
            old?.instructionsSeen == true || step == OnboardingStep.MindfulEatWellCheckInDaily ||
                step == OnboardingStep.MindfulnessJournaling,
        )
        // With no matching stored row, old is null, so the new row is always saved.
        if (row != old) store.save(row)
    }

    override suspend fun clearCache() = store.clear()
}
