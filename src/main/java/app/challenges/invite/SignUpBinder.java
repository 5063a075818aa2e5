/*
 * Builds a FragmentSignUpBinding from an inflated sign-up layout by finding each required child by
 * ID in a fixed nested order. It is exposed as a singleton Kotlin function reference for code that
 * takes a View-to-binding function. Ten lookups run. The sign_in text and textView4 must exist but
 * are not kept, and the toolbar goes to ActivityWebViewBinding.bind with its result dropped. The
 * first null lookup ends the chain, the ID held in i names that view in the thrown exception, and
 * the root must be a ConstraintLayout.
 */
package app.challenges.invite;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentSignUpBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * The arguments give arity 1, the owner class, the name "bind" and its JVM signature; the
     * final 0 is handed to FunctionReferenceImpl as it stands.
     */
    public static final SignUpBinder INSTANCE = new SignUpBinder(1, FragmentSignUpBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentSignUpBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException before the null check runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is reassigned before each lookup so a failure reports the right view. For example, if
        // progress_bar is missing, i equals R.id.progress_bar at the throw, and the four email and
        // password views already found are dropped.
        int i = R.id.email;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.email);
        if (textInputEditText != null) {
            i = R.id.email_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.email_layout);
            if (textInputLayout != null) {
                i = R.id.password;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                if (textInputEditText2 != null) {
                    i = R.id.password_layout;
                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_layout);
                    if (textInputLayout2 != null) {
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                        if (progressBar != null) {
                            i = R.id.sign_in;
                            // sign_in, like textView4 below, is checked only for existence and
                            // never passed to the binding.
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.sign_in)) != null) {
                                i = R.id.sign_in_button;
                                Button button = (Button) ViewBindings.findChildViewById(view, R.id.sign_in_button);
                                if (button != null) {
                                    i = R.id.sign_up;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.sign_up);
                                    if (textView2 != null) {
                                        i = R.id.textView4;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.textView4)) != null) {
                                            i = R.id.toolbar;
                                            View findView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (findView != null) {
                                                // The toolbar binding is created and discarded; any
                                                // exception it throws propagates out of invoke.
                                                ActivityWebViewBinding.bind(findView);
                                                // A root that is not a ConstraintLayout throws
                                                // ClassCastException here, after every child was
                                                // found.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                // Constructor order: root, email, email layout,
                                                // password, password layout, progress bar, sign-in
                                                // button, and textView2, which holds the sign_up
                                                // view.
                                                return new FragmentSignUpBinding(constraintLayout, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, progressBar, button, textView2);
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
        // Reached only after a null lookup; the ID held in i is turned into its resource name
        // before the exception is built.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only forwards to FunctionReferenceImpl; within this file it is used only to create INSTANCE.
     */
    public SignUpBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
