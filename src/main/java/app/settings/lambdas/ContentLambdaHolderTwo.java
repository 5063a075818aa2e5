/*
 * Wraps ProfileContentLambda.secondLambda in one shared static V.b_2 constant.
 */
package app.settings.lambdas;

public abstract class ContentLambdaHolderTwo {
    public static final V.b_2 composable = new V.b_2(1851733402, false,
        ProfileContentLambda.secondLambda
    );
}
