/*
 * Builds a FragmentSignInBinding from an inflated sign-in layout by finding each required child by
 * ID in a fixed nested order. It is exposed as a singleton Kotlin function reference for code that
 * takes a View-to-binding function. Twelve lookups run. The scroll view, the sign_in text and
 * textView4 must exist but are not kept, and the toolbar goes to ActivityWebViewBinding.bind with
 * its result dropped. The first null lookup ends the chain, the ID held in i names that view in
 * the thrown exception, and the root must be a ConstraintLayout.
 */
package app.challenges.invite;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentSignInBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SignInBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * The arguments give arity 1, the owner class, the name "bind" and its JVM signature; the
     * final 0 is handed to FunctionReferenceImpl as it stands.
     */
    public static final SignInBinder INSTANCE = new SignInBinder(1, FragmentSignInBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentSignInBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException before the null check runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is reassigned before each lookup so a failure reports the right view. For example, if
        // password_layout is missing, i equals R.id.password_layout at the throw, and the email,
        // email layout, facebook and password views already found are dropped.
        int i = R.id.email;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.email);
        if (textInputEditText != null) {
            i = R.id.email_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.email_layout);
            if (textInputLayout != null) {
                i = R.id.facebook;
                // The facebook view is a TextView that is kept and passed to the binding.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.facebook);
                if (textView != null) {
                    i = R.id.password;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                    if (textInputEditText2 != null) {
                        i = R.id.password_layout;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_layout);
                        if (textInputLayout2 != null) {
                            i = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                            if (progressBar != null) {
                                i = R.id.scrollView;
                                // The scroll view, like sign_in and textView4 below, is looked up
                                // only to require that it exists; none of the three reaches the
                                // binding.
                                if (((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView)) != null) {
                                    i = R.id.sign_in;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.sign_in)) != null) {
                                        i = R.id.sign_in_button;
                                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.sign_in_button);
                                        if (button != null) {
                                            i = R.id.sign_up;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.sign_up);
                                            if (textView3 != null) {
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
                                                        // facebook, password, password layout, progress bar,
                                                        // sign-in button, and textView3, which holds the
                                                        // sign_up view.
                                                        return new FragmentSignInBinding(constraintLayout, textInputEditText, textInputLayout, textView, textInputEditText2, textInputLayout2, progressBar, button, textView3);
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
        // Reached only after a null lookup; getResourceName turns the ID in i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Only forwards to FunctionReferenceImpl; within this file it is used only to create INSTANCE.
     */
    public SignInBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
