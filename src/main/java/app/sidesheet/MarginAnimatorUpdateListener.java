/*
 * Animates a side-sheet margin from its starting value to zero. On each frame it computes a margin
 * from the animated fraction and the start margin, passes it with the held layout params to the
 * behavior's a.updateMargins, then requests a layout.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import animation.Interpolation;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final View view;

    public MarginAnimatorUpdateListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.marginParams = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.behavior.a.updateMargins(this.marginParams, Interpolation.interpolate(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Changing the layout params in place does not lay out the view again by itself, so the
        // new margin shows only after this request.
        this.view.requestLayout();
    }
}
