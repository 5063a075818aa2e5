/*
 * Builds a FragmentJoinTeamBinding from a root view by looking up each required child by id in a
 * fixed order. It returns the binding only if all seven lookups succeed. Otherwise it throws a
 * NullPointerException that names the first missing view. INSTANCE is the one shared function
 * object, described as FragmentJoinTeamBinding.bind.
 */
package app.challenges.join;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.databinding.FragmentJoinTeamBinding;
import com.zenmetec.challenges.databinding.IncludedLayoutBinding;

public final class JoinTeamBindingFunction extends Z7.h_2 implements Y7.k {
    /**
     * The arguments record the owner class, method name and JVM signature of the bind method this
     * object stands for.
     */
    public static final JoinTeamBindingFunction INSTANCE = new JoinTeamBindingFunction(1, FragmentJoinTeamBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentJoinTeamBinding;", 0);

    public JoinTeamBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Z7.j_2.f(view, "p0");
        // id always holds the view being checked, so the error at the end names the first miss.
        // For example, if 2131230975 is found but 2131231017 is not, the message names 2131231017.
        int id = 2131230975;
        Button button = (Button) J9.l.q(view, 2131230975);
        if (button != null) {
            id = 2131231017;
            Button button1 = (Button) J9.l.q(view, 2131231017);
            if (button1 != null) {
                id = 2131231158;
                // This TextView must exist, but it is not passed to the binding.
                if ((TextView) J9.l.q(view, 2131231158) != null) {
                    id = 2131231243;
                    ProgressBar bar = (ProgressBar) J9.l.q(view, 2131231243);
                    if (bar != null) {
                        id = 2131231473;
                        SearchView searchView = (SearchView) J9.l.q(view, 2131231473);
                        if (searchView != null) {
                            id = 2131231584;
                            RecyclerView recyclerView = (RecyclerView) J9.l.q(view, 2131231584);
                            if (recyclerView != null) {
                                id = 2131231625;
                                View includedView = J9.l.q(view, 2131231625);
                                if (includedView != null) {
                                    // The included layout is bound so its own required views are
                                    // checked; the returned binding is not kept.
                                    IncludedLayoutBinding.bind(includedView);
                                    // The root view is cast to ConstraintLayout, so the layout's
                                    // root must be one.
                                    return new FragmentJoinTeamBinding((ConstraintLayout) view, button, button1, bar,
                                            searchView, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
