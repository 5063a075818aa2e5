package joinarena;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenmetec.challenges.ui.arena.ArenaHeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ActivityWebViewBinding;
import databinding.JoinArenaEmailBinding;

import viewbinding.ViewFinder;

import functions.Function1;

import jvm.FunctionReference;
import jvm.Intrinsics;

/**
 * Binds a root view to JoinArenaEmailBinding and fails fast if any required child view is absent.
 */
public final class EmailBindFunction extends FunctionReference implements Function1 {
    /**
     * Shared reference instance, arity 1, carrying the generated bind signature.
     */
    public static final EmailBindFunction binder = new EmailBindFunction(1, JoinArenaEmailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentJoinArenaEmailBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i always holds the ID currently being looked up, so the exception names the first
        // missing view.
        int i = 2131231082;
        // Guidelines and labels are only checked for presence and are not kept in the binding.
        if (((Guideline) ViewFinder.findChildViewById(view2, 2131231082)) != null) {
            i = 2131231191;
            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view2, 2131231191);
            if (checkBox != null) {
                i = 2131231192;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(view2, 2131231192);
                if (textInputEditText != null) {
                    i = 2131231193;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view2, 2131231193);
                    if (textInputLayout != null) {
                        i = 2131231195;
                        if (((TextView) ViewFinder.findChildViewById(view2, 2131231195)) != null) {
                            i = 2131231196;
                            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view2, 2131231196);
                            if (materialButton != null) {
                                i = 2131231197;
                                ArenaHeaderView arenaHeaderView = (ArenaHeaderView) ViewFinder.findChildViewById(view2, 2131231197);
                                if (arenaHeaderView != null) {
                                    i = 2131231200;
                                    if (((TextView) ViewFinder.findChildViewById(view2, 2131231200)) != null) {
                                        i = 2131231219;
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view2, 2131231219);
                                        if (progressBar != null) {
                                            i = 2131231535;
                                            if (((Guideline) ViewFinder.findChildViewById(view2, 2131231535)) != null) {
                                                i = 2131231625;
                                                View includedView = ViewFinder.findChildViewById(view2, 2131231625);
                                                if (includedView != null) {
                                                    // The included layout goes through its own binding,
                                                    // and that result is not kept.
                                                    ActivityWebViewBinding.bind(includedView);
                                                    // The root is cast to ConstraintLayout, so any other
                                                    // root type throws ClassCastException.
                                                    return new JoinArenaEmailBinding((ConstraintLayout) view2, checkBox, textInputEditText, textInputLayout, materialButton, arenaHeaderView, progressBar);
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

    public EmailBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
