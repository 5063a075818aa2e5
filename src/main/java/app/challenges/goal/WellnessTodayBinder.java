/*
 * Binds the wellness today layout to FragmentWellnessTodayBinding, acting as a Kotlin function
 * reference to its bind method. It requires the move metrics button, the metrics list and the
 * score header, in that order, and throws NullPointerException naming the first one missing. Only
 * the button is stored in the binding.
 */
package app.challenges.goal;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.views.ScoreHeaderView;

import com.zenmetec.challenges.databinding.
FragmentWellnessTodayBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WellnessTodayBinder extends FunctionReferenceImpl implements Function1 {
    public static final WellnessTodayBinder INSTANCE = new WellnessTodayBinder(1, FragmentWellnessTodayBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentWellnessTodayBinding;", 0);

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        // With the button and list present but no score header, id ends at the score header and
        // that resource name goes into the message.
        int id = R.id.moveMetricsButton;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.moveMetricsButton);
        if (button != null) {
            id = R.id.metricsList;
            if ((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.metricsList) != null) {
                id = R.id.scoreHeader;
                if ((ScoreHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scoreHeader) != null) {
                    // The cast requires the root view to be a ConstraintLayout.
                    return new FragmentWellnessTodayBinding((ConstraintLayout) view, button);
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WellnessTodayBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
