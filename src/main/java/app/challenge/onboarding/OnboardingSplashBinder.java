package app.challenge.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import databinding.ActivityWebViewBinding;
import databinding.FragmentOnboardingSplashBinding;

/**
 * Binds the onboarding splash layout, keeping only the root and the button. BINDER is the shared
 * instance.
 */
public final class OnboardingSplashBinder extends Z7.h_2 implements Y7.k {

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
        Z7.j_2.f(view, "p0");
        // i2 is updated before each lookup, so a failure names the first missing view in this
        // order.
        int i2 = 2131230996;
        MaterialButton button = (MaterialButton) J9.l.q(view, 2131230996);
        if (button != null) {
            i2 = 2131231595;
            if (((TextView) J9.l.q(view, 2131231595)) != null) {
                i2 = 2131231596;
                if (((TextView) J9.l.q(view, 2131231596)) != null) {
                    i2 = 2131231625;
                    View viewQ = J9.l.q(view, 2131231625);
                    if (viewQ != null) {
                        // Binding the included view only checks it; the result is discarded.
                        ActivityWebViewBinding.bind(viewQ);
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
