/*
 * Turns an inflated update-username root view into its FragmentUpdateUsernameBinding. invoke
 * checks required children one by one in a fixed order. The first absent child ends the chain with
 * a NullPointerException naming that child's resource. If every child is present, it returns a
 * binding made from the root, cast to ConstraintLayout, plus the two TextInputEditText fields.
 * BINDER is the instance callers share.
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

import databinding.FragmentUpdateUsernameBinding;
import databinding.ToolbarLayoutBinding;
import functions.Function1;
import jvm.FunctionReference;
import jvm.Intrinsics;
import views.ViewFinder;

public final class UpdateUsernameBindingFunction extends FunctionReference implements Function1 {
    /**
     * Shared instance of arity 1; its metadata records FragmentUpdateUsernameBinding.bind and that
     * method's signature.
     */
    public static final UpdateUsernameBindingFunction BINDER = new UpdateUsernameBindingFunction(1, FragmentUpdateUsernameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentUpdateUsernameBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // A null view is rejected here, before any lookup takes place.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i is updated before each lookup, so on failure it still holds the ID of the first view
        // not found.
        int i = 2131231019;
        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(p0, 2131231019);
        if (textInputEditText != null) {
            i = 2131231020;
            if (((TextInputLayout) ViewFinder.findChildViewById(p0, 2131231020)) != null) {
                i = 2131231043;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewFinder.findChildViewById(p0, 2131231043);
                if (textInputEditText2 != null) {
                    i = 2131231044;
                    if (((TextInputLayout) ViewFinder.findChildViewById(p0, 2131231044)) != null) {
                        i = R.id.saveProgress;
                        if (((ProgressBar) ViewFinder.findChildViewById(p0, R.id.saveProgress)) != null) {
                            i = R.id.scrollView;
                            if (((ScrollView) ViewFinder.findChildViewById(p0, R.id.scrollView)) != null) {
                                i = R.id.toolbar;
                                View toolbarView = ViewFinder.findChildViewById(p0, R.id.toolbar);
                                if (toolbarView != null) {
                                    // Only the two edit texts are kept in the result. The layouts,
                                    // progress bar, scroll view, toolbar and header are looked up
                                    // solely to insist that they are present.
                                    ToolbarLayoutBinding.bind(toolbarView);
                                    i = R.id.updateUserHeader;
                                    if (((TextView) ViewFinder.findChildViewById(p0, R.id.updateUserHeader)) != null) {
                                        // The cast requires the root to be a ConstraintLayout; any
                                        // other root type throws ClassCastException.
                                        return new FragmentUpdateUsernameBinding((ConstraintLayout) p0, textInputEditText, textInputEditText2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the ID has no resource entry, getResourceName itself throws
        // Resources.NotFoundException, and that exception reaches the caller instead of this
        // message.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UpdateUsernameBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
