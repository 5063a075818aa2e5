/*
 * Binds the join-by-email screen's inflated view tree into a FragmentJoinArenaEmailBinding. The
 * binder is exposed as a one-argument Kotlin function reference, so callers can pass it wherever a
 * View-to-binding function is expected. invoke looks up each required child by ID in a fixed order
 * and stops at the first one that is absent. It builds the binding only when every lookup
 * succeeds. The variable i always holds the ID being searched at that moment, so the exception
 * thrown on failure names exactly the view that was missing.
 */
package joinarena;

import com.zenmetec.challenges.R;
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

import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.databinding.FragmentJoinArenaEmailBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EmailBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton. The constructor arguments give arity 1, the owning binding class, the name
     * bind and its JVM signature as metadata for Kotlin's function-reference machinery; invoke
     * below does the actual binding.
     */
    public static final EmailBindFunction binder = new EmailBindFunction(1, FragmentJoinArenaEmailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentJoinArenaEmailBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        // A null view is rejected here with Kotlin's standard null-parameter error, before any
        // lookup runs.
        Intrinsics.checkNotNullParameter(view2, "p0");
        int i = R.id.join_arena_email_guideline_start;
        // The start guideline, title, terms text and end guideline are only checked for presence;
        // none of them is passed into the binding.
        if (((Guideline) ViewBindings.findChildViewById(view2, R.id.join_arena_email_guideline_start)) != null) {
            i = R.id.join_arena_email_checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view2, R.id.join_arena_email_checkbox);
            if (checkBox != null) {
                i = R.id.join_arena_email_input;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view2, R.id.join_arena_email_input);
                if (textInputEditText != null) {
                    i = R.id.join_arena_email_input_layout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view2, R.id.join_arena_email_input_layout);
                    if (textInputLayout != null) {
                        i = R.id.join_arena_email_title;
                        if (((TextView) ViewBindings.findChildViewById(view2, R.id.join_arena_email_title)) != null) {
                            i = R.id.join_arena_email_submit;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view2, R.id.join_arena_email_submit);
                            if (materialButton != null) {
                                i = R.id.join_arena_email_header;
                                ArenaHeaderView arenaHeaderView = (ArenaHeaderView) ViewBindings.findChildViewById(view2, R.id.join_arena_email_header);
                                if (arenaHeaderView != null) {
                                    i = R.id.join_arena_email_terms;
                                    if (((TextView) ViewBindings.findChildViewById(view2, R.id.join_arena_email_terms)) != null) {
                                        i = R.id.join_arena_progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view2, R.id.join_arena_progress_bar);
                                        if (progressBar != null) {
                                            i = R.id.join_arena_email_guideline_end;
                                            if (((Guideline) ViewBindings.findChildViewById(view2, R.id.join_arena_email_guideline_end)) != null) {
                                                i = R.id.toolbar;
                                                // The toolbar is an included layout, so it is
                                                // resolved as a plain View and handed to its own
                                                // binding's bind.
                                                View includedView = ViewBindings.findChildViewById(view2, R.id.toolbar);
                                                if (includedView != null) {
                                                    IncludedViewBinding.bind(includedView);
                                                    // The root is cast to ConstraintLayout, so an
                                                    // inflated layout with any other root type fails
                                                    // here with ClassCastException rather than the
                                                    // missing-view error.
                                                    return new FragmentJoinArenaEmailBinding((ConstraintLayout) view2, checkBox, textInputEditText, textInputLayout, materialButton, arenaHeaderView, progressBar);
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
        // Reached only when some lookup returned null. For example, if the submit button is
        // absent, i equals its ID and the message ends with that resource's full name.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EmailBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
