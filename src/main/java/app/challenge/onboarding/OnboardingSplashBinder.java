package app.challenge.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentOnboardingSplashBinding;

/**
 * Binds the onboarding splash layout, keeping only the root and the button. BINDER is the shared
 * instance.
 */
public final class OnboardingSplashBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final OnboardingSplashBinder BINDER;

    static {
        BINDER = new OnboardingSplashBinder(1, FragmentOnboardingSplashBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentOnboardingSplashBinding;", 0);
    }

    public OnboardingSplashBinder(int i2, Class cls, String str, String str2, int i10) {
        super(i2, cls, str, str2, i10);
    }

    @Override // Y7.k
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // i2 is updated before each lookup, so a failure names the first missing view in this
        // order.
        int i2 = 2131230996;
        MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230996);
        if (button != null) {
            i2 = 2131231595;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231595)) != null) {
                i2 = 2131231596;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231596)) != null) {
                    i2 = 2131231625;
                    View viewQ = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231625);
                    if (viewQ != null) {
                        // Binding the included view only checks it; the result is discarded.
                        com.zenmetec.challenges.databinding.IncludedViewBinding.bind(viewQ);
                        return new FragmentOnboardingSplashBinding((ConstraintLayout) view, button);
                    }
                }
            }
        }
        // Reached when any required view is absent. It throws with that view's resource name.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
