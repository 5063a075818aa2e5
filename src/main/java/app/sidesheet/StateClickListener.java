/*
 * Accessibility action that calls the behavior's v with the state fixed at construction and always
 * reports the action as handled.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.AccessibilityCommand;

public final class StateClickListener implements AccessibilityCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public StateClickListener(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean onAction(View view) {
        this.behavior.v(this.state);
        return true;
    }
}
