/*
 * Holds the two composable lambdas built around OnboardingComposableLambda's title and toolbar
 * content, each created once with a fixed integer and a false flag.
 */
package app.challenge.onboarding;

import runtime.lambda.ComposableLambda;

public abstract class OnboardingComposableSingletons {

	public static final ComposableLambda LAMBDA_1 =
		new ComposableLambda(
			-848558952,
			false,
			OnboardingComposableLambda.TITLE_CONTENT);

	public static final ComposableLambda LAMBDA_2 =
		new ComposableLambda(
			751234490,
			false,
			OnboardingComposableLambda.TOOLBAR_CONTENT);
}
