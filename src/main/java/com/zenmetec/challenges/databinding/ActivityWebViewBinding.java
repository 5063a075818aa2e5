/*
 * Binds the web view screen's root, its included toolbar and its ApplicationWebView, or throws a
 * NullPointerException that names the first missing view.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.views.ApplicationWebView;

/** View binding for layout activity_web_view (WebViewActivity): the toolbar include and the web view. */
public final class ActivityWebViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final IncludedViewBinding toolbar;
    public final ApplicationWebView webView;

    // Public because WebViewActivity builds the binding itself from the views it looks up.
    public ActivityWebViewBinding(ConstraintLayout rootView, IncludedViewBinding toolbar, ApplicationWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding bind(View rootView) {
        // id tracks the view being checked, so the message below names it. A missing toolbar stops
        // the search before the web view is looked up.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The include's root is bound separately, so its own children become fields of
            // IncludedViewBinding. That binding is kept as the toolbar field.
            IncludedViewBinding toolbarBinding = IncludedViewBinding.bind(toolbar);
            id = R.id.webView;
            ApplicationWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // The cast requires the root to be a ConstraintLayout.
                return new ActivityWebViewBinding((ConstraintLayout) rootView, toolbarBinding, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
