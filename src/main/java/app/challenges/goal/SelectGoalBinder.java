/*
 * Binds the goal selection layout to FragmentSelectGoalBinding, acting as a Kotlin function
 * reference to its bind method. It checks the progress bar, the goals list and the included
 * toolbar in that order, and throws NullPointerException naming the first one absent. The progress
 * bar and list view are stored in the binding, which is where GoalFragmentObserver reads the
 * progress bar.
 */
package app.challenges.goal;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.databinding.FragmentSelectGoalBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectGoalBinder extends FunctionReferenceImpl implements Function1 {
    public static final SelectGoalBinder INSTANCE = new SelectGoalBinder(1, FragmentSelectGoalBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentSelectGoalBinding;", 0);

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        // id tracks the view being checked, so a missing goals list reports the goals list id
        // rather than the progress bar's.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.goalsListView;
            ListView listView = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.goalsListView);
            if (listView != null) {
                id = R.id.toolbar;
                View includedView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                if (includedView != null) {
                    // The toolbar is bound through IncludedViewBinding before the fragment binding
                    // is built.
                    IncludedViewBinding.bind(includedView);

                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new FragmentSelectGoalBinding((ConstraintLayout) view, progressBar, listView);
                }
            }
        }
        // Reached with id set to the first child that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SelectGoalBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
