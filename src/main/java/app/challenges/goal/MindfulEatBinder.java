/*
 * Binds an inflated view to FragmentMindfulEatWellTodayBinding, acting as a Kotlin function
 * reference to its bind method. Required children are looked up in a fixed order, and the first
 * one missing stops the lookup and is named in the NullPointerException that is thrown. Only the
 * primary and secondary buttons go into the binding; the metrics list and score header are only
 * checked to exist.
 */
package app.challenges.goal;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.views.ScoreHeaderView;
import com.google.android.material.button.MaterialButton;

import com.zenmetec.challenges.databinding.
FragmentMindfulEatWellTodayBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MindfulEatBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The shared instance describes bind(View) with arity 1 and its JVM signature, so it can stand
     * in for a reference to the binding's bind method.
     */
    public static final MindfulEatBinder INSTANCE = new MindfulEatBinder(1, FragmentMindfulEatWellTodayBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentMindfulEatWellTodayBinding;", 0);

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        // id always holds the child being looked up, so the error names the one that failed; a
        // view with a primary action but no metrics list reports the metrics list id.
        int id = R.id.primaryAction;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.primaryAction);
        if (button != null) {
            id = R.id.metricsList;
            if ((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.metricsList) != null) {
                id = R.id.secondaryAction;
                MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.secondaryAction);
                if (materialButton != null) {
                    id = R.id.scoreHeader;
                    if ((ScoreHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scoreHeader) != null) {
                        // The root is cast to ConstraintLayout, so the view passed in must be one
                        // or the cast throws.
                        return new FragmentMindfulEatWellTodayBinding((ConstraintLayout) view, button, materialButton);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arguments are handed unchanged to FunctionReferenceImpl.
     */
    public MindfulEatBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
