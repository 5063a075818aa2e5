/*
 * Holds two static V.b_2 values that wrap CheckInIconLambda.LAMBDA_5 and LAMBDA_6, which draw one
 * image with two different description strings.
 */
package app.checkin2;

public abstract class CheckInOptionComposables {
    public static final V.b_2 firstOption = new V.b_2(-1899144999, false, CheckInIconLambda.LAMBDA_5);
    public static final V.b_2 secondOption = new V.b_2(1970010882, false, CheckInIconLambda.LAMBDA_6);

    static {
        new V.b_2(523115150, false, CheckInIconLambda.LAMBDA_7);
    }
}
