/*
 * Holds one static V.b_2 that wraps TextButtonContentLambda.INSTANCE, the "learn more" button
 * text.
 */
package app.checkin2;

public abstract class CheckInComposables {
    public static final V.b_2 textButtonContent = new V.b_2(-2024033251, false, TextButtonContentLambda.INSTANCE);

    static {
        new V.b_2(157823680, false, CheckInIconLambda.LAMBDA_0);
    }
}
