/*
 * Holds three static V.b_2 instances, each wrapping one shared ButtonLabelContent label with its
 * own integer key and a false flag.
 */
package app.challenges.invite;

public abstract class ButtonComposables {
    public static final V.b_2 textButtonLambda = new V.b_2(1120756778, false, ButtonLabelContent.textButtonLabel);
    public static final V.b_2 outlinedButtonLambda = new V.b_2(-1057173473, false, ButtonLabelContent.outlinedButtonLabel);
    public static final V.b_2 labelledButtonLambda = new V.b_2(494452859, false, ButtonLabelContent.fullWidthTextButtonLabel);
}
