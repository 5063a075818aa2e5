/*
 * Inflates the nudge sheet layout and wraps its LinearLayout root. No child views are kept, so
 * callers look up the rows themselves through getRoot.
 */
package com.zenmetec.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenmetec.challenges.R;

/** View binding for layout layout_nudge_dialog (the nudge sheet); its rows are looked up by id. */
public final class LayoutNudgeDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LayoutNudgeDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutNudgeDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params. The
        // caller supplies those when it places the view.
        View root = inflater.inflate(R.layout.layout_nudge_dialog, null, false);
        return new LayoutNudgeDialogBinding((LinearLayout) root);
    }
}
