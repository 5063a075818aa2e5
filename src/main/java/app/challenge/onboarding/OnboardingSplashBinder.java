/*
 * Builds the view binding for the onboarding splash screen from an inflated root, and throws when
 * a required child view is missing. invoke checks the continue button, the title and body texts
 * and the toolbar, and binds the toolbar through IncludedViewBinding. The finished binding keeps
 * only the root and the button. This binder and the activity points explanation binder look for
 * the same four ids, so each of their layouts must declare them.
 */
package app.challenge.onboarding;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentOnboardingSplashBinding;

public final class OnboardingSplashBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final OnboardingSplashBinder BINDER;

    static {
        // Single shared instance, an arity-1 reference to FragmentOnboardingSplashBinding.bind.
        BINDER = new OnboardingSplashBinder(1, FragmentOnboardingSplashBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentOnboardingSplashBinding;", 0);
    }

    public OnboardingSplashBinder(int i2, Class cls, String str, String str2, int i10) {
        super(i2, cls, str, str2, i10);
    }

    @Override // Y7.k
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // Each failed lookup falls through with i2 set to that id; e.g. a missing toolbar puts the
        // resource name of R.id.toolbar in the message.
        int i2 = R.id.button_continue;
        MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_continue);
        if (button != null) {
            i2 = R.id.text_explanation_title;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_explanation_title)) != null) {
                i2 = R.id.text_explanation_body;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_explanation_body)) != null) {
                    i2 = R.id.toolbar;
                    View viewQ = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (viewQ != null) {
                        com.zenmetec.challenges.databinding.IncludedViewBinding.bind(viewQ);
                        return new FragmentOnboardingSplashBinding((ConstraintLayout) view, button);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
