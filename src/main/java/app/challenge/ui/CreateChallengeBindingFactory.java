/*
 * Turns the create-challenge screen's inflated view tree into a FragmentCreateChallengeBinding,
 * packaged as a Kotlin one-argument function so FACTORY can be passed wherever a View-to-binding
 * function is expected. invoke looks up each required child by ID in a fixed order and nests each
 * next lookup inside the previous non-null check, so the binding is built only when every view is
 * present. Before each lookup the ID is stored in a shared local, so when a lookup fails the final
 * exception names the exact view that was missing. Some views (the barrier, two labels and the
 * scroll view) are only checked for presence and are not kept in the binding.
 */
package app.challenge.ui;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentCreateChallengeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class CreateChallengeBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance: arity 1, owner the binding class, and the name "bind" with its JVM
     * signature describe the referenced function for Kotlin reflection and equality; flags is 0.
     */
    public static final CreateChallengeBindingFactory FACTORY = new CreateChallengeBindingFactory(1, FragmentCreateChallengeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentCreateChallengeBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID of the view being looked up and is reassigned before every lookup.
        // For example, if create_challenge_banner is absent, the chain stops there with i equal to
        // that ID, and the thrown message names that resource.
        int i = R.id.create_challenge_banner_close;
        ImageView btnCloseCreateChallengeCloseButton = (ImageView) ViewBindings.findChildViewById(view, R.id.create_challenge_banner_close);
        if (btnCloseCreateChallengeCloseButton != null) {
            i = R.id.create_challenge_barrier;
            // The barrier must be present in the layout, but it is not passed to the binding.
            if (((Barrier) ViewBindings.findChildViewById(view, R.id.create_challenge_barrier)) != null) {
                i = R.id.create_challenge_banner;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.create_challenge_banner);
                if (imageView != null) {
                    i = R.id.create_challenge_competition_label;
                    // This label and the type label further down are checked for presence only.
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.create_challenge_competition_label)) != null) {
                        i = R.id.create_challenge_description_input;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.create_challenge_description_input);
                        if (textInputEditText != null) {
                            i = R.id.create_challenge_description_layout;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.create_challenge_description_layout);
                            if (textInputLayout != null) {
                                i = R.id.create_challenge_end_date_input;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.create_challenge_end_date_input);
                                if (textInputEditText2 != null) {
                                    i = R.id.create_challenge_end_date_layout;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.create_challenge_end_date_layout);
                                    if (textInputLayout2 != null) {
                                        i = R.id.create_challenge_name_input;
                                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.create_challenge_name_input);
                                        if (textInputEditText3 != null) {
                                            i = R.id.create_challenge_name_layout;
                                            TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.create_challenge_name_layout);
                                            if (textInputLayout3 != null) {
                                                i = R.id.create_challenge_start_date_input;
                                                TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.create_challenge_start_date_input);
                                                if (textInputEditText4 != null) {
                                                    i = R.id.create_challenge_start_date_layout;
                                                    TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.create_challenge_start_date_layout);
                                                    if (textInputLayout4 != null) {
                                                        i = R.id.create_challenge_type_label;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.create_challenge_type_label)) != null) {
                                                            i = R.id.create_challenge_loading;
                                                            // The progress bar is kept in the binding,
                                                            // presumably to show loading; only its presence is
                                                            // enforced here.
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.create_challenge_loading);
                                                            if (progressBar != null) {
                                                                i = R.id.radio_challenge_type;
                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_challenge_type);
                                                                if (radioGroup != null) {
                                                                    i = R.id.radio_competition_type;
                                                                    RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_competition_type);
                                                                    if (radioGroup2 != null) {
                                                                        i = R.id.radio_individual;
                                                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_individual);
                                                                        if (radioButton != null) {
                                                                            i = R.id.radio_teams;
                                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_teams);
                                                                            if (radioButton2 != null) {
                                                                                i = R.id.content;
                                                                                // The scroll view is required but, like the labels,
                                                                                // is not stored.
                                                                                if (((ScrollView) ViewBindings.findChildViewById(view, R.id.content)) != null) {
                                                                                    i = R.id.toolbar;
                                                                                    // The toolbar comes from an included layout, so it
                                                                                    // is fetched as a plain View and bound separately.
                                                                                    View toolbarLayout = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                    if (toolbarLayout != null) {
                                                                                        // Binding the included toolbar makes its own
                                                                                        // required children get checked, and that call can
                                                                                        // throw. Its returned binding is not kept.
                                                                                        com.zenmetec.challenges.databinding.IncludedViewBinding.bind(toolbarLayout);
                                                                                        // The root is cast to ConstraintLayout, so a root of
                                                                                        // any other type throws ClassCastException. The
                                                                                        // fifteen child arguments must match the order of
                                                                                        // the binding constructor's parameters.
                                                                                        return new FragmentCreateChallengeBinding((ConstraintLayout) view, btnCloseCreateChallengeCloseButton, imageView, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, textInputEditText4, textInputLayout4, progressBar, radioGroup, radioGroup2, radioButton, radioButton2);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID held in i
        // into its "package:type/entry" name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Forwards the function-reference metadata to FunctionReferenceImpl; FACTORY is the instance
     * built with it.
     */
    public CreateChallengeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
