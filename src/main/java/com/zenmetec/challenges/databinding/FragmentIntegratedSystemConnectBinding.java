/*
 * Wraps the integrated system connect layout, a root ConstraintLayout with an
 * IntegratedSystemWebView. bind hands lookup to an external binder and casts the result, which
 * throws ClassCastException for any other type. The public constructor stores both references
 * without checking them.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.integrations.IntegratedSystemConnectBinder;

import com.zenmetec.challenges.views.IntegratedSystemWebView;

/** View binding for layout fragment_integrated_system_connect; IntegratedSystemConnectBinder is its bind. */
public final class FragmentIntegratedSystemConnectBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final IntegratedSystemWebView webView;

    public FragmentIntegratedSystemConnectBinding(ConstraintLayout rootView, IntegratedSystemWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentIntegratedSystemConnectBinding bind(View rootView) {
        return (FragmentIntegratedSystemConnectBinding) IntegratedSystemConnectBinder.INSTANCE.invoke(rootView);
    }
}
