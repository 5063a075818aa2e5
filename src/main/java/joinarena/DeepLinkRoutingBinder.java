/*
 * Function reference that binds the deep link routing layout. Given the root view, it looks up the
 * text view and the progress bar and wraps the root and the progress bar in
 * FragmentJoinArenaDeepLinkRoutingBinding. INSTANCE is the single shared object.
 */
package joinarena;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.databinding.FragmentJoinArenaDeepLinkRoutingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRoutingBinder extends FunctionReferenceImpl implements Function1 {
    public static final DeepLinkRoutingBinder INSTANCE = new DeepLinkRoutingBinder(1, FragmentJoinArenaDeepLinkRoutingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentJoinArenaDeepLinkRoutingBinding;", 0);

    public DeepLinkRoutingBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        int id = R.id.deep_link_routing_text;
        // The text view is only checked for presence and is not kept in the binding.
        if ((TextView) ViewBindings.findChildViewById(p0, R.id.deep_link_routing_text) != null) {
            // id is moved on before each lookup so that, when a lookup returns null, it names the
            // view that was missing.
            id = R.id.deep_link_routing_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, R.id.deep_link_routing_progress);
            if (progressBar != null) {
                // The root cast requires the layout root to be a ConstraintLayout.
                return new FragmentJoinArenaDeepLinkRoutingBinding((ConstraintLayout) p0, progressBar);
            }
        }
        // Reached when either child is missing; e.g. a layout without the progress bar throws
        // naming deep_link_routing_progress.
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
