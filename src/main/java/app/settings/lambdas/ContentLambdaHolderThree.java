/*
 * Wraps ProfileContentLambda.thirdLambda in one shared static V.b_2 constant.
 */
package app.settings.lambdas;

public abstract class ContentLambdaHolderThree {
    public static final V.b_2 composable = new V.b_2(-30396646, false,
        ProfileContentLambda.thirdLambda
    );
}
