/*
 * Maps each OnboardingStep ordinal to a small case number, giving OnboardingSplash the value 1 and
 * leaving every other step at 0.
 */
package app.challenge.onboarding;

public abstract class OnboardingStepSwitchMapHolder {
    public static final int[] $SwitchMap$app$challenge$onboarding$OnboardingStep;

    static {
        int[] is = new int[OnboardingStep.values().length];
        // If the constant is absent at run time, the error is swallowed and the array stays all
        // zeros.
        try {
            OnboardingStep splash = OnboardingStep.OnboardingSplash;
            // Index 2 is the ordinal of OnboardingSplash
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$challenge$onboarding$OnboardingStep = is;
    }
}
