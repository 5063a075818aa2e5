/*
 * Turns an inflated update-password root view into its FragmentUpdatePasswordBinding. invoke looks
 * up each required child by ID in a fixed order and stops at the first one that is absent. In that
 * case it throws a NullPointerException carrying that ID's resource name. When all children are
 * found, it returns a binding built from the root, cast to ConstraintLayout, and the two
 * TextInputEditText fields. BINDER is the shared instance.
 */
package app.settings.lambdas;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.FragmentUpdatePasswordBinding;
import databinding.ToolbarLayoutBinding;
import functions.Function1;
import jvm.FunctionReference;
import jvm.Intrinsics;
import views.ViewFinder;

public final class UpdatePasswordBindingFunction extends FunctionReference implements Function1 {
    /**
     * Shared instance of arity 1 whose metadata names FragmentUpdatePasswordBinding.bind and its
     * signature.
     */
    public static final UpdatePasswordBindingFunction BINDER = new UpdatePasswordBindingFunction(1, FragmentUpdatePasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentUpdatePasswordBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // A null view fails here, before any child lookup.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always holds the ID currently being checked, so the exception after the chain names
        // the first view that was missing.
        int i = 2131231019;
        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(p0, 2131231019);
        if (textInputEditText != null) {
            i = 2131231020;
            if (((TextInputLayout) ViewFinder.findChildViewById(p0, 2131231020)) != null) {
                i = 2131231041;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewFinder.findChildViewById(p0, 2131231041);
                if (textInputEditText2 != null) {
                    i = 2131231042;
                    if (((TextInputLayout) ViewFinder.findChildViewById(p0, 2131231042)) != null) {
                        i = R.id.saveProgress;
                        if (((ProgressBar) ViewFinder.findChildViewById(p0, R.id.saveProgress)) != null) {
                            i = R.id.scrollView;
                            if (((ScrollView) ViewFinder.findChildViewById(p0, R.id.scrollView)) != null) {
                                i = R.id.toolbar;
                                View toolbarView = ViewFinder.findChildViewById(p0, R.id.toolbar);
                                if (toolbarView != null) {
                                    // Only the two edit texts reach the returned binding. The
                                    // layouts, progress bar, scroll view, toolbar and header are
                                    // fetched just to require that they exist.
                                    ToolbarLayoutBinding.bind(toolbarView);
                                    i = R.id.updatePasswordHeader;
                                    if (((TextView) ViewFinder.findChildViewById(p0, R.id.updatePasswordHeader)) != null) {
                                        // The root itself must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        return new FragmentUpdatePasswordBinding((ConstraintLayout) p0, textInputEditText, textInputEditText2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource entry, and
        // that exception replaces the intended message.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UpdatePasswordBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
