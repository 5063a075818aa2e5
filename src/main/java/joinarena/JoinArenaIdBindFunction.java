package joinarena;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.databinding.FragmentJoinArenaIdBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a root view to JoinArenaIdBinding and fails fast if any required child view is absent.
 */
public final class JoinArenaIdBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared reference instance, arity 1, carrying the generated bind signature.
     */
    public static final JoinArenaIdBindFunction binder = new JoinArenaIdBindFunction(1, FragmentJoinArenaIdBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentJoinArenaIdBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i always holds the ID currently being looked up, so the exception names the first
        // missing view.
        int i = 2131231190;
        // Labels, guidelines and the scroll view are only checked for presence and are not kept in
        // the binding.
        if (((TextView) ViewBindings.findChildViewById(view2, 2131231190)) != null) {
            i = 2131231202;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view2, 2131231202);
            if (textInputEditText != null) {
                i = 2131231203;
                if (((Guideline) ViewBindings.findChildViewById(view2, 2131231203)) != null) {
                    i = 2131231204;
                    if (((TextView) ViewBindings.findChildViewById(view2, 2131231204)) != null) {
                        i = 2131231205;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view2, 2131231205);
                        if (textInputLayout != null) {
                            i = 2131231206;
                            if (((ScrollView) ViewBindings.findChildViewById(view2, 2131231206)) != null) {
                                i = 2131231207;
                                if (((Guideline) ViewBindings.findChildViewById(view2, 2131231207)) != null) {
                                    i = 2131231208;
                                    if (((TextView) ViewBindings.findChildViewById(view2, 2131231208)) != null) {
                                        i = 2131231218;
                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view2, 2131231218);
                                        if (materialButton != null) {
                                            i = 2131231219;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view2, 2131231219);
                                            if (progressBar != null) {
                                                i = 2131231625;
                                                View includedView = ViewBindings.findChildViewById(view2, 2131231625);
                                                if (includedView != null) {
                                                    // The included layout goes through its own binding,
                                                    // and that result is not kept.
                                                    IncludedViewBinding.bind(includedView);
                                                    // The root is cast to ConstraintLayout, so any other
                                                    // root type throws ClassCastException.
                                                    return new FragmentJoinArenaIdBinding((ConstraintLayout) view2, textInputEditText, textInputLayout, materialButton, progressBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName itself throws if the ID is unknown to
        // these resources.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public JoinArenaIdBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
