/*
 * Binds the challenge history screen's root and its plain WebView. The toolbar include must be
 * present, but it is not kept.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for layout fragment_challenge_history: the toolbar include and the web view. */
public final class FragmentChallengeHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webView;

    public FragmentChallengeHistoryBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChallengeHistoryBinding bind(View rootView) {
        // A missing toolbar stops the search, and the exception names R.id.toolbar rather than the
        // web view.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The include's binding is built and then dropped. This class exposes only the web
            // view, so a caller that needs the toolbar's views must bind the include itself.
            IncludedViewBinding.bind(toolbar);
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new FragmentChallengeHistoryBinding((ConstraintLayout) rootView, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
