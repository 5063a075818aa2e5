/*
 * Shared easing curves: two cubic Bézier easings, each built from two parameters, and a linear
 * easing.
 */
package motion;

public abstract class Easings {

    public static final CubicBezierEasing STANDARD = new CubicBezierEasing(0.4F, 0.2F);
    public static final CubicBezierEasing DECELERATE = new CubicBezierEasing(0.0F, 0.2F);
    public static final LinearEasing LINEAR;

    static {
        // LINEAR is assigned only after this NaN check on the listed parameters passes.
        if (Float.isNaN(0.4F) || Float.isNaN(0.0F) || Float.isNaN(1.0F) || Float.isNaN(1.0F)) {
            throw new IllegalArgumentException("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: 0.4, 0.0, 1.0, 1.0."
                    .toString());
        }
        LINEAR = new LinearEasing();
    }
}
