/*
 * Wraps ProfileContentLambda.firstLambda in one shared static V.b_2 constant.
 */
package app.settings.lambdas;

public abstract class ContentLambdaHolderOne {
    public static final V.b_2 composable = new V.b_2(-622411526, false,
        ProfileContentLambda.firstLambda
    );
}
