/*
 * Records which onboarding steps have been shown for one challenge. challengeId and endDate are
 * fixed at construction, with a null challengeId rejected at once, while the four boolean flags
 * are public and mutable so callers can mark steps in place. ChallengeStepsDao.find builds
 * instances from integer columns, treating any non-zero value as true.
 */
package app.callaRo;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeOnboardingStepsSeen {

    public final String challengeId;

    public final int endDate;

    public boolean explainActivityPoints;

    public boolean explainFruitAndVegetablePoints;

    public boolean verifyGoogleFitInLoseIt;

    public boolean instructionsSeen;

    public ChallengeOnboardingStepsSeen(String challengeId, int endDate,
                                        boolean explainActivityPoints,
                                        boolean explainFruitAndVegetablePoints,
                                        boolean verifyGoogleFitInLoseIt,
                                        boolean instructionsSeen) {
        Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        this.challengeId = challengeId;
        this.endDate = endDate;
        this.explainActivityPoints = explainActivityPoints;
        this.explainFruitAndVegetablePoints = explainFruitAndVegetablePoints;
        this.verifyGoogleFitInLoseIt = verifyGoogleFitInLoseIt;
        this.instructionsSeen = instructionsSeen;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChallengeOnboardingStepsSeen)) return false;

        ChallengeOnboardingStepsSeen that = (ChallengeOnboardingStepsSeen) o;

        if (!Intrinsics.areEqual(challengeId, that.challengeId)) return false;
        if (endDate != that.endDate) return false;
        if (explainActivityPoints != that.explainActivityPoints) return false;
        if (explainFruitAndVegetablePoints != that.explainFruitAndVegetablePoints) return false;
        if (verifyGoogleFitInLoseIt != that.verifyGoogleFitInLoseIt) return false;
        return instructionsSeen == that.instructionsSeen;
    }

    @Override
    public final int hashCode() {
        // Each later field adds its value and then multiplies by 31, so the flags contribute 31^3,
        // 31^2, 31 and 1 in declaration order: setting only explainActivityPoints raises the hash
        // by 29791 and only instructionsSeen by 1, wrapping on int overflow. Because the flags
        // feed the hash, changing one after an instance is stored as a hash key moves it to
        // another bucket.
        int result = challengeId.hashCode() * 31;
        result = (Integer.hashCode(endDate) + result) * 31;
        result = (result + (explainActivityPoints ? 1 : 0)) * 31;
        result = (result + (explainFruitAndVegetablePoints ? 1 : 0)) * 31;
        result = (result + (verifyGoogleFitInLoseIt ? 1 : 0)) * 31;
        return result + (instructionsSeen ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ChallengeOnboardingStepsSeen(challengeId=" + challengeId +
                ", endDate=" + endDate + ", explainActivityPoints=" +
                explainActivityPoints + ", explainFruitAndVegetablePoints=" +
                explainFruitAndVegetablePoints + ", verifyGoogleFitInLoseIt=" +
                verifyGoogleFitInLoseIt + ", instructionsSeen=" + instructionsSeen + ')';
    }
}
