/*
 * Binds an inflated integrated-system connect layout to FragmentIntegratedSystemConnectBinding,
 * checking first for the toolbar and then for the web view.
 */
package app.integrations;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.databinding.FragmentIntegratedSystemConnectBinding;
import com.zenmetec.challenges.views.IntegratedSystemWebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class IntegratedSystemConnectBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance describing a one-parameter reference to
     * FragmentIntegratedSystemConnectBinding.bind.
     */
    public static final IntegratedSystemConnectBinder INSTANCE = new IntegratedSystemConnectBinder(1, FragmentIntegratedSystemConnectBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentIntegratedSystemConnectBinding;", 0);

    public IntegratedSystemConnectBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the id under lookup, so the thrown message names the first missing view.
        int i = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
            // The toolbar must exist and is bound, but only the root and the web view go into the
            // result. A root that is not a ConstraintLayout throws ClassCastException.
            IncludedViewBinding.bind(toolbar);
            i = R.id.webView;
            IntegratedSystemWebView webView = (IntegratedSystemWebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                return new FragmentIntegratedSystemConnectBinding((ConstraintLayout) view, webView);
            }
        }
        // For example, a missing web view leaves i at R.id.webView, and that id's resource name
        // ends the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
