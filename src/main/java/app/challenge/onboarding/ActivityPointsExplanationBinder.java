/*
 * Builds the view binding for the activity points explanation screen from an inflated root view,
 * and throws when a required child view is absent. invoke looks up the continue button, the title
 * text, the body text and the toolbar in that order, then binds the toolbar through
 * IncludedViewBinding. The result keeps only the root and the button. BINDER is the single shared
 * instance for code that needs a function from View to binding.
 */
package app.challenge.onboarding;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentActivityPointsExplanationBinding;

public final class ActivityPointsExplanationBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final ActivityPointsExplanationBinder BINDER;

    static {
        // Arity-1 reference to the static bind method of FragmentActivityPointsExplanationBinding,
        // so BINDER can be passed wherever a one-argument function is expected.
        BINDER = new ActivityPointsExplanationBinder(1, FragmentActivityPointsExplanationBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentActivityPointsExplanationBinding;", 0);
    }

    public ActivityPointsExplanationBinder(int i2, Class cls, String str, String str2, int i10) {
        super(i2, cls, str, str2, i10);
    }

    @Override // Y7.k
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // i2 always holds the id of the view being checked, so a failed lookup drops to the throw
        // with that id; e.g. a missing body text leaves i2 at text_explanation_body.
        int i2 = R.id.button_continue;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_continue);
        if (materialButton != null) {
            i2 = R.id.text_explanation_title;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_explanation_title)) != null) {
                i2 = R.id.text_explanation_body;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_explanation_body)) != null) {
                    i2 = R.id.toolbar;
                    View viewQ = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (viewQ != null) {
                        com.zenmetec.challenges.databinding.IncludedViewBinding.bind(viewQ);
                        return new FragmentActivityPointsExplanationBinding((ConstraintLayout) view, materialButton);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
