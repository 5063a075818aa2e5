/*
 * View-binding factory for the conversation screen's layout, exposed as a function reference to
 * FragmentConversationBinding.bind. invoke looks up the included toolbar and then the web view
 * under the given root. It returns a binding only when both are found, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package app.messaging.nav;

import com.zenmetec.challenges.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.views.ApplicationWebView;

import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.databinding.FragmentConversationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class FragmentConversationBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance. The arity 1 and the bind signature describe a one-argument function
     * from View to the binding.
     */
    public static final FragmentConversationBinder INSTANCE = new FragmentConversationBinder(1, FragmentConversationBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentConversationBinding;", 0);

    public FragmentConversationBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id currently being looked up, so the error message names the view
        // that was missing. For example, with the toolbar present but no webView, i has been
        // advanced to R.id.webView.
        int i = R.id.toolbar;
        View includedView = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (includedView != null) {
            // The included toolbar binding is built only to check its contents and is then
            // discarded; the returned binding does not keep it.
            IncludedViewBinding.bind(includedView);
            i = R.id.webView;
            ApplicationWebView applicationWebView = (ApplicationWebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (applicationWebView != null) {
                // The root view must be a ConstraintLayout, or the cast throws ClassCastException.
                return new FragmentConversationBinding((ConstraintLayout) view, applicationWebView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
