package app.challenge.ui;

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

/**
 * Kotlin function reference to FragmentCreateChallengeBinding.bind, which checks every required
 * child view before wrapping the tree.
 */
public final class CreateChallengeBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final CreateChallengeBindingFactory FACTORY = new CreateChallengeBindingFactory(1, FragmentCreateChallengeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentCreateChallengeBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID currently being looked up. If any lookup returns null, the exception
        // reports that ID, so the order of these checks decides which missing view gets reported.
        int i = 2131230944;
        ImageView btnCloseCreateChallengeCloseButton = (ImageView) ViewBindings.findChildViewById(view, 2131230944);
        if (btnCloseCreateChallengeCloseButton != null) {
            i = 2131230945;
            // The barrier is only checked for presence; the binding does not keep it.
            if (((Barrier) ViewBindings.findChildViewById(view, 2131230945)) != null) {
                i = 2131230946;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230946);
                if (imageView != null) {
                    i = 2131230948;
                    // This text view is checked for presence only.
                    if (((TextView) ViewBindings.findChildViewById(view, 2131230948)) != null) {
                        i = 2131230949;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230949);
                        if (textInputEditText != null) {
                            i = 2131230950;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131230950);
                            if (textInputLayout != null) {
                                i = 2131230954;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230954);
                                if (textInputEditText2 != null) {
                                    i = 2131230955;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, 2131230955);
                                    if (textInputLayout2 != null) {
                                        i = 2131230960;
                                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230960);
                                        if (textInputEditText3 != null) {
                                            i = 2131230961;
                                            TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, 2131230961);
                                            if (textInputLayout3 != null) {
                                                i = 2131230964;
                                                TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230964);
                                                if (textInputEditText4 != null) {
                                                    i = 2131230965;
                                                    TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, 2131230965);
                                                    if (textInputLayout4 != null) {
                                                        i = 2131230966;
                                                        // This text view is checked for presence only.
                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131230966)) != null) {
                                                            i = 2131231243;
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131231243);
                                                            if (progressBar != null) {
                                                                i = 2131231433;
                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131231433);
                                                                if (radioGroup != null) {
                                                                    i = 2131231434;
                                                                    RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(view, 2131231434);
                                                                    if (radioGroup2 != null) {
                                                                        i = 2131231435;
                                                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131231435);
                                                                        if (radioButton != null) {
                                                                            i = 2131231439;
                                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, 2131231439);
                                                                            if (radioButton2 != null) {
                                                                                i = 2131231471;
                                                                                // The scroll view is checked for presence only.
                                                                                if (((ScrollView) ViewBindings.findChildViewById(view, 2131231471)) != null) {
                                                                                    i = 2131231625;
                                                                                    View toolbarLayout = ViewBindings.findChildViewById(view, 2131231625);
                                                                                    if (toolbarLayout != null) {
                                                                                        // The toolbar must exist, but the binding this
                                                                                        // returns is not kept.
                                                                                        com.zenmetec.challenges.databinding.IncludedViewBinding.bind(toolbarLayout);
                                                                                        // Constructor arguments are positional. Each edit
                                                                                        // text comes right after its layout field, in the
                                                                                        // same order as the lookups above, so reordering
                                                                                        // them here would silently wire the wrong views. The
                                                                                        // root must be a ConstraintLayout or the cast
                                                                                        // throws.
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
        // Reached as soon as the first required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public CreateChallengeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
