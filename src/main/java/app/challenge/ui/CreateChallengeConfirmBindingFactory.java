/*
 * Binds the challenge-confirm screen's inflated views into a
 * FragmentCreateChallengeConfirmBinding, packaged as a Kotlin function reference in FACTORY.
 * invoke checks the required children in a fixed order and records each ID in i before its lookup,
 * so a missing view is reported by name. The title, the body text and the toolbar include are
 * required, but only the share button and the code_input text view are kept in the binding.
 */
package app.challenge.ui;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentCreateChallengeConfirmBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class CreateChallengeConfirmBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final CreateChallengeConfirmBindingFactory FACTORY = new CreateChallengeConfirmBindingFactory(1, FragmentCreateChallengeConfirmBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentCreateChallengeConfirmBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID currently being looked up. If, for example, code_input is absent, i
        // still equals that ID when the throw runs.
        int i = R.id.create_challenge_confirm_title;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.create_challenge_confirm_title)) != null) {
            i = R.id.create_challenge_share;
            Button btnCreate = (Button) ViewBindings.findChildViewById(view, R.id.create_challenge_share);
            if (btnCreate != null) {
                i = R.id.code_input;
                TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.code_input);
                if (tvDescription != null) {
                    i = R.id.create_challenge_confirm_body;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.create_challenge_confirm_body)) != null) {
                        i = R.id.toolbar;
                        View toolbarLayout = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbarLayout != null) {
                            // Binding the included toolbar checks its own children and can throw;
                            // the returned binding is not kept.
                            com.zenmetec.challenges.databinding.IncludedViewBinding.bind(toolbarLayout);
                            // The root must be a ConstraintLayout or the cast throws.
                            return new FragmentCreateChallengeConfirmBinding((ConstraintLayout) view, btnCreate, tvDescription);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public CreateChallengeConfirmBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
