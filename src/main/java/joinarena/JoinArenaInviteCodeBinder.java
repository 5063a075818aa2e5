/*
 * Function reference that binds the invite code layout. It checks that eleven child views exist
 * under the root and builds FragmentJoinArenaInviteCodeBinding from the root, the input field, the
 * header view, the input layout and the submit button. The other children are only checked for
 * presence, and the toolbar child is also passed to IncludedViewBinding.bind. INSTANCE is the
 * single shared object.
 */
package joinarena;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.databinding.FragmentJoinArenaInviteCodeBinding;
import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.ui.arena.ArenaHeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class JoinArenaInviteCodeBinder extends FunctionReferenceImpl implements Function1 {
    public static final JoinArenaInviteCodeBinder INSTANCE = new JoinArenaInviteCodeBinder(1, FragmentJoinArenaInviteCodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentJoinArenaInviteCodeBinding;", 0);

    public JoinArenaInviteCodeBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id = R.id.join_arena_code_title;
        // The checks are nested, so lookups stop at the first null and later ids are never
        // queried.
        if ((TextView) ViewBindings.findChildViewById(p0, R.id.join_arena_code_title) != null) {
            id = R.id.join_arena_invite_input;
            // The edit text is kept for the binding, while the title before it is only checked.
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(p0, R.id.join_arena_invite_input);
            if (editText != null) {
                id = R.id.join_arena_invite_guideline_start;
                // Guidelines are checked for presence but not kept in the binding.
                if ((Guideline) ViewBindings.findChildViewById(p0, R.id.join_arena_invite_guideline_start) != null) {
                    id = R.id.join_arena_invite_header;
                    // Every lookup is followed by an explicit cast, so a view of the wrong type
                    // under an expected id, such as a plain View here, throws ClassCastException
                    // instead of the missing view error.
                    ArenaHeaderView headerView = (ArenaHeaderView) ViewBindings.findChildViewById(p0, R.id.join_arena_invite_header);
                    if (headerView != null) {
                        id = R.id.join_arena_invite_subtitle;
                        if ((TextView) ViewBindings.findChildViewById(p0, R.id.join_arena_invite_subtitle) != null) {
                            id = R.id.join_arena_invite_input_layout;
                            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(p0, R.id.join_arena_invite_input_layout);
                            if (inputLayout != null) {
                                id = R.id.join_arena_invite_submit;
                                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.join_arena_invite_submit);
                                if (button != null) {
                                    id = R.id.join_arena_invite_scroll;
                                    // The scroll view is only checked for presence.
                                    if ((ScrollView) ViewBindings.findChildViewById(p0, R.id.join_arena_invite_scroll) != null) {
                                        id = R.id.join_arena_invite_guideline_end;
                                        if ((Guideline) ViewBindings.findChildViewById(p0, R.id.join_arena_invite_guideline_end) != null) {
                                            id = R.id.join_arena_progress_bar;
                                            // The progress bar is checked but not passed to the
                                            // binding.
                                            if ((ProgressBar) ViewBindings.findChildViewById(p0, R.id.join_arena_progress_bar) != null) {
                                                id = R.id.toolbar;
                                                View includedView = ViewBindings.findChildViewById(p0, R.id.toolbar);
                                                if (includedView != null) {
                                                    // IncludedViewBinding.bind runs on the toolbar view,
                                                    // but the binding it returns is not kept.
                                                    IncludedViewBinding.bind(includedView);
                                                    // The root must be a ConstraintLayout, and the order
                                                    // edit text, header, input layout, button must match
                                                    // the binding's constructor.
                                                    return new FragmentJoinArenaInviteCodeBinding((ConstraintLayout) p0, editText, headerView, inputLayout, button);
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
        // Example: if the submit button is missing, id was last set to join_arena_invite_submit,
        // so the exception names that view.
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
