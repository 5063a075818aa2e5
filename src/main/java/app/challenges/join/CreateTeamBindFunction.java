/*
 * Binds an inflated create-team layout to a FragmentCreateTeamBinding, acting as a function
 * reference to that binding's static bind method. It looks up each required child view by id in a
 * fixed order and stops at the first one that is missing. It then throws a NullPointerException
 * naming that id's resource. When every view is present, one child is bound through
 * ActivityWebViewBinding, and the root plus eight views go to the binding constructor.
 */
package app.challenges.join;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentCreateTeamBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTeamBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The arity, owner class, name and descriptor describe the bind(View) method
     * it stands for, and flag 0 is passed through to FunctionReferenceImpl.
     */
    public static final CreateTeamBindFunction BIND_FUNCTION = new CreateTeamBindFunction(1,
            FragmentCreateTeamBinding.class,
            "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentCreateTeamBinding;",
            0);

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId always holds the id of the view being looked up. When a lookup fails, the code
        // falls through to the throw at the end with the right id.
        int missingId = 2131231422;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131231422);
        if (progressBar != null) {
            missingId = 2131231471;
            // The scroll view and the two barriers must exist, but only their presence is checked;
            // they are not passed to the binding.
            if ((ScrollView) ViewBindings.findChildViewById(view, 2131231471) != null) {
                missingId = 2131231568;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131231568);
                if (firstImage != null) {
                    missingId = 2131231569;
                    if ((Barrier) ViewBindings.findChildViewById(view, 2131231569) != null) {
                        missingId = 2131231570;
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131231570);
                        if (secondImage != null) {
                            missingId = 2131231571;
                            if ((Barrier) ViewBindings.findChildViewById(view, 2131231571) != null) {
                                missingId = 2131231572;
                                TextInputEditText descriptionInput =
                                        (TextInputEditText) ViewBindings.findChildViewById(view, 2131231572);
                                if (descriptionInput != null) {
                                    missingId = 2131231573;
                                    TextInputLayout descriptionLayout =
                                            (TextInputLayout) ViewBindings.findChildViewById(view, 2131231573);
                                    if (descriptionLayout != null) {
                                        missingId = 2131231575;
                                        TextInputEditText nameInput =
                                                (TextInputEditText) ViewBindings.findChildViewById(view, 2131231575);
                                        if (nameInput != null) {
                                            missingId = 2131231576;
                                            TextInputLayout nameLayout =
                                                    (TextInputLayout) ViewBindings.findChildViewById(view, 2131231576);
                                            if (nameLayout != null) {
                                                missingId = 2131231577;
                                                TextInputEditText input =
                                                        (TextInputEditText) ViewBindings.findChildViewById(view, 2131231577);
                                                if (input != null) {
                                                    missingId = 2131231625;
                                                    View separator = ViewBindings.findChildViewById(view, 2131231625);
                                                    if (separator != null) {
                                                        // The separator child is bound with
                                                        // ActivityWebViewBinding, but the result is not kept
                                                        // in the new binding.
                                                        ActivityWebViewBinding.bind(separator);
                                                        // The root view is cast to ConstraintLayout, so a
                                                        // root of another type throws ClassCastException.
                                                        return new FragmentCreateTeamBinding((ConstraintLayout) view,
                                                                progressBar, firstImage, secondImage, descriptionInput,
                                                                descriptionLayout, nameInput, nameLayout, input);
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
        }
        // Reached only when a lookup returned null. For example, if the name input is absent,
        // missingId holds the name input's id here and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arguments are passed unchanged to FunctionReferenceImpl; BIND_FUNCTION is the one
     * instance created in this class.
     */
    public CreateTeamBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
