/*
 * Holds two static V.b_2 values built from CheckInIconLambda.LAMBDA_1, which draws the close icon,
 * and LAMBDA_2, which draws the info icon.
 */
package app.checkin2;

public abstract class CheckInButtonComposables {
    public static final V.b_2 firstButton = new V.b_2(1454881274, false, CheckInIconLambda.LAMBDA_1);
    public static final V.b_2 secondButton = new V.b_2(-553060853, false, CheckInIconLambda.LAMBDA_2);

    static {
        new V.b_2(-97735424, false, CheckInIconLambda.LAMBDA_3);
        new V.b_2(-1340420731, false, CheckInIconLambda.LAMBDA_4);
    }
}
