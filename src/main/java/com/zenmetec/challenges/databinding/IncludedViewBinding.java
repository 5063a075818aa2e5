package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding for layout included_view: the toolbar that screens include under id toolbar. */
public final class IncludedViewBinding implements ViewBinding {
    private final MaterialToolbar rootView;
    // The toolbar's loading spinner, hidden until a screen shows it.
    public final View spinner;

    private IncludedViewBinding(MaterialToolbar rootView) {
        this.rootView = rootView;
        this.spinner = rootView.findViewById(com.zenmetec.challenges.R.id.toolbar_loading_spinner);
    }

    @Override
    public MaterialToolbar getRoot() {
        return rootView;
    }

    public static IncludedViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedViewBinding((MaterialToolbar) rootView);
    }
}
