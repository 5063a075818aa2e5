/*
 * View-binding factory for the recipients screen's layout, wrapping
 * FragmentConversationRecipientsBinding.bind as a one-argument function. invoke looks up the
 * recycler view first and then the included toolbar. It returns a binding holding the root and the
 * recycler view, or throws NullPointerException naming the first id it failed to find.
 */
package app.messaging.nav;

import com.zenmetec.challenges.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.databinding.FragmentConversationRecipientsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class FragmentConversationRecipientsBinder extends FunctionReferenceImpl implements Function1 {
    public static final FragmentConversationRecipientsBinder INSTANCE = new FragmentConversationRecipientsBinder(1, FragmentConversationRecipientsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentConversationRecipientsBinding;", 0);

    public FragmentConversationRecipientsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the id being looked up. If rv_recipients is missing the message names it; if
        // only the toolbar is missing, i was advanced to R.id.toolbar.
        int i = R.id.rv_recipients;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_recipients);
        if (recyclerView != null) {
            i = R.id.toolbar;
            View includedView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (includedView != null) {
                // The toolbar binding validates the included layout and is discarded. Only the
                // recycler view reaches the result.
                IncludedViewBinding.bind(includedView);
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new FragmentConversationRecipientsBinding((ConstraintLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
