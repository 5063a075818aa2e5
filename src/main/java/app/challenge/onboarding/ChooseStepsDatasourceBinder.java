/*
 * Builds the view binding for the step data source screen from an inflated root, and throws if a
 * required child view is missing. invoke checks the continue button, the data source list, the
 * title text and the toolbar in that order, and binds the toolbar through IncludedViewBinding. The
 * result keeps the root, the button and the RecyclerView; the title is only checked for presence.
 */
package app.challenge.onboarding;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentChooseStepsDatasourceBinding;

public final class ChooseStepsDatasourceBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final ChooseStepsDatasourceBinder BINDER;

    static {
        // Shared arity-1 function reference to FragmentChooseStepsDatasourceBinding.bind, usable
        // wherever a function from View to binding is expected.
        BINDER = new ChooseStepsDatasourceBinder(1, FragmentChooseStepsDatasourceBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentChooseStepsDatasourceBinding;", 0);
    }

    public ChooseStepsDatasourceBinder(int i2, Class cls, String str, String str2, int i10) {
        super(i2, cls, str, str2, i10);
    }

    @Override // Y7.k
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // i2 is updated before each lookup, so the exception names the first missing view; e.g. a
        // layout without list_data_sources throws with that id's resource name.
        int i2 = R.id.button_continue_steps;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_continue_steps);
        if (materialButton != null) {
            i2 = R.id.list_data_sources;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.list_data_sources);
            if (recyclerView != null) {
                i2 = R.id.text_data_source_title;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_data_source_title)) != null) {
                    i2 = R.id.toolbar;
                    View viewQ = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (viewQ != null) {
                        com.zenmetec.challenges.databinding.IncludedViewBinding.bind(viewQ);
                        // The root must be a ConstraintLayout; any other root type fails the cast
                        // with a ClassCastException.
                        return new FragmentChooseStepsDatasourceBinding((ConstraintLayout) view, materialButton, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
