package app.challenge.onboarding

import com.zenmetec.challenges.R

/**
 * One screen of the challenge onboarding flow. iconRes is the navigation destination the step
 * opens (OnboardingFlow.navigateToStep navigates to it); the instruction steps share one
 * destination. OnboardingSplash keeps ordinal 2, which OnboardingStepSwitchMapHolder relies on.
 */
enum class OnboardingStep(val iconRes: Int) {
    Home(R.id.onboardingHome),
    ExitOnboarding(R.id.benchBuilder),
    OnboardingSplash(R.id.challengeOnboardingV3),
    JoinTeam(R.id.onboardingJoinTeam),
    ConnectGoogleFit(R.id.onboardingConnectGoogleFit),
    ChooseStepsDataSource(R.id.onboardingChooseStepsDataSource),
    ExplainActivityPoints(R.id.onboardingActivityPoints),
    ExplainFruitAndVegetablePoints(R.id.onboardingFruitAndVeg),
    LoseItRequired(R.id.onboardingLoseItRequired),
    VerifyGoogleFitInLoseIt(R.id.onboardingVerifyLoseItSyncing),
    MindfulEatWellEatMindfully(R.id.onboardingInstructions),
    MindfulEatWellTrackFruit(R.id.onboardingInstructions),
    MindfulEatWellTrackVeggies(R.id.onboardingInstructions),
    MindfulEatWellEarnActivityPoints(R.id.onboardingInstructions),
    MindfulEatWellCheckInDaily(R.id.onboardingInstructions),
    MindfulnessCheckInDaily(R.id.onboardingInstructions),
    MindfulnessEmotions(R.id.onboardingInstructions),
    MindfulnessGuidedImagery(R.id.onboardingInstructions),
    MindfulnessJournaling(R.id.onboardingInstructions),
}
