/*
 * Binds an inflated integrated-system detail layout to FragmentIntegratedSystemDetailBinding. It
 * looks up the button, description, logo, title, top_section scroll view and toolbar in that
 * order. The first missing view stops the bind with a NullPointerException naming its resource.
 */
package app.integrations;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentIntegratedSystemDetailBinding;

import functions.Function1;
import jvm.FunctionReferenceImpl;
import jvm.Intrinsics;
import viewbinding.ViewFinder;

public final class IntegratedSystemDetailBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance describing a one-parameter reference to
     * FragmentIntegratedSystemDetailBinding.bind.
     */
    public static final IntegratedSystemDetailBinder INSTANCE = new IntegratedSystemDetailBinder(1, FragmentIntegratedSystemDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentIntegratedSystemDetailBinding;", 0);

    public IntegratedSystemDetailBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always names the view being looked up, so the error identifies the first gap in the
        // lookup order.
        int i = R.id.button;
        Button button = (Button) ViewFinder.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.description;
            TextView description = (TextView) ViewFinder.findChildViewById(view, R.id.description);
            if (description != null) {
                i = R.id.logo;
                ImageView logo = (ImageView) ViewFinder.findChildViewById(view, R.id.logo);
                if (logo != null) {
                    i = R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                    if (title != null) {
                        i = R.id.top_section;
                        // top_section must be present for the bind to succeed, though it is not
                        // stored in the binding.
                        ScrollView topSection = (ScrollView) ViewFinder.findChildViewById(view, R.id.top_section);
                        if (topSection != null) {
                            i = R.id.toolbar;
                            View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                            if (toolbarView != null) {
                                // The toolbar is wrapped with ActivityWebViewBinding, and
                                // IntegratedSystemDetailObserver reads its spinner field as the
                                // loading indicator.
                                ActivityWebViewBinding toolbar = ActivityWebViewBinding.bind(toolbarView);
                                return new FragmentIntegratedSystemDetailBinding((ConstraintLayout) view, button, description, logo, title, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without a title leaves i at R.id.title, and the message ends with
        // that resource's full name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
