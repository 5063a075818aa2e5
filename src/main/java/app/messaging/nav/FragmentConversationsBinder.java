/*
 * View-binding factory for the conversations list layout, wrapping
 * FragmentConversationsBinding.bind as a function reference. invoke requires the rv_conversations
 * recycler view and then the included toolbar. It returns a binding with the root and the list, or
 * throws NullPointerException naming whichever id was missing first.
 */
package app.messaging.nav;

import com.zenmetec.challenges.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.databinding.FragmentConversationsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class FragmentConversationsBinder extends FunctionReferenceImpl implements Function1 {
    public static final FragmentConversationsBinder INSTANCE = new FragmentConversationsBinder(1, FragmentConversationsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentConversationsBinding;", 0);

    public FragmentConversationsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i records the id currently sought, so a missing rv_conversations is reported before the
        // toolbar is even checked.
        int i = R.id.rv_conversations;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_conversations);
        if (recyclerView != null) {
            i = R.id.toolbar;
            View includedView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (includedView != null) {
                // Binding the include checks that its expected children exist; the result is not
                // kept.
                IncludedViewBinding.bind(includedView);
                // Casts the root to ConstraintLayout; any other root type throws
                // ClassCastException.
                return new FragmentConversationsBinding((ConstraintLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
