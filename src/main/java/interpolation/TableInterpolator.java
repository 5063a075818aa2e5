/*
 * Interpolator that maps input in 0 to 1 onto a lookup table of evenly spaced samples, blending
 * linearly between the two samples around the input.
 */
package interpolation;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        // Spacing between samples; with 5 values it is 0.25.
        step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With 5 values, input 0.6 gives position 2, so quantized 0.5, weight 0.4, and the result
        // is values[2] plus 0.4 of the gap to values[3]. The min keeps position+1 inside the
        // table.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        float difference = input - quantized;
        float weight = difference / step;

        float firstVal = values[position];
        float secondVal = values[position + 1];

        return firstVal + weight * (secondVal - firstVal);
    }
}
