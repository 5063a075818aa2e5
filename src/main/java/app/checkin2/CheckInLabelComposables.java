/*
 * Holds two static V.b_2 values that wrap CheckInIconLambda.LAMBDA_8, the remove icon, and
 * LAMBDA_9, the add icon.
 */
package app.checkin2;

public abstract class CheckInLabelComposables {
    public static final V.b_2 firstLabel = new V.b_2(-934323668, false, CheckInIconLambda.LAMBDA_8);
    public static final V.b_2 secondLabel = new V.b_2(-1933738141, false, CheckInIconLambda.LAMBDA_9);
}
