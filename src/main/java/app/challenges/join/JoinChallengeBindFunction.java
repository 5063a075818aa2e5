/*
 * Binds an inflated join-challenge layout to a FragmentJoinChallengeBinding, acting as a function
 * reference to that binding's static bind method. It requires the code_input edit text and the
 * toolbar child, and binds the toolbar through ActivityWebViewBinding. If either view is missing,
 * it throws a NullPointerException that names the first missing id's resource.
 */
package app.challenges.join;

import com.zenmetec.challenges.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentJoinChallengeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class JoinChallengeBindFunction extends FunctionReferenceImpl implements Function1 {

    public static final JoinChallengeBindFunction BIND_FUNCTION = new JoinChallengeBindFunction(1,
            FragmentJoinChallengeBinding.class,
            "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentJoinChallengeBinding;",
            0);

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId tracks the view being looked up, so the throw below reports the one that was
        // absent. For example, it reports toolbar when only the code input is found.
        int missingId = R.id.code_input;
        AppCompatEditText challengeCode = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.code_input);
        if (challengeCode != null) {
            missingId = R.id.toolbar;
            View separator = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (separator != null) {
                // Only the root and the code input are kept in the binding; the toolbar binding's
                // result is not stored.
                ActivityWebViewBinding.bind(separator);
                // The root must be a ConstraintLayout, or the cast throws.
                return new FragmentJoinChallengeBinding((ConstraintLayout) view, challengeCode);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public JoinChallengeBindFunction(int arity, Class owner, String name,
                                     String signature,
                                     int flags) {
        super(arity, owner, name, signature, flags);
    }
}
