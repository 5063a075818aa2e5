/*
 * Checks that the embedded web view layout has a toolbar child and an ApplicationWebView child,
 * then wraps the root together with the web view. Lookups run toolbar first. The first view that
 * is missing ends bind with a NullPointerException naming its resource.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.views.ApplicationWebView;

/** View binding for layout fragment_embedded_web_view: the toolbar include and the web view. */
public final class FragmentEmbeddedWebViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ApplicationWebView webView;

    public FragmentEmbeddedWebViewBinding(ConstraintLayout rootView, ApplicationWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentEmbeddedWebViewBinding bind(View rootView) {
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            IncludedViewBinding.bind(toolbar);
            id = R.id.webView;
            ApplicationWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new FragmentEmbeddedWebViewBinding((ConstraintLayout) rootView, webView);
            }
        }
        // If toolbar is missing, the web view is never looked up and id is still R.id.toolbar, so
        // the message names the toolbar rather than the web view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
