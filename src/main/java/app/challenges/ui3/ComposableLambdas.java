package app.challenges.ui3;

import V.b_2;

// Composable content singletons, each registered under its fixed group key.
public abstract class ComposableLambdas {
    /**
     * Each entry wraps a singleton, so every use shares one instance.
     */
    public static final b_2 primaryThemeLambda = new b_2(-1735995073, false, DailyGoalsTopBarContent.INSTANCE);
    public static final b_2 secondaryThemeLambda = new b_2(-1136451497, false, ButtonContentLambda.INSTANCE);
}
