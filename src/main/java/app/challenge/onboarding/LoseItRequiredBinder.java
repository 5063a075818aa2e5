/*
 * Binds the lose-it-required layout by checking its required children in order: first button,
 * second button, image, subtitle text, then toolbar. If all of them exist it returns a
 * FragmentLoseItRequiredBinding holding the root and both buttons; otherwise it throws, naming the
 * first missing view.
 */
package app.challenge.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentLoseItRequiredBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class LoseItRequiredBinder extends FunctionReferenceImpl implements Function1 {
	public static final LoseItRequiredBinder BINDER = new LoseItRequiredBinder(1, FragmentLoseItRequiredBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentLoseItRequiredBinding;", 0);

	public final Object invoke(Object obj) {
		View view = (View) obj;
		// Holds whichever required id, button or not, was found missing first; it is used only for
		// the exception message.
		int buttonId;
		Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_1);
		if (button != null) {
			Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.button_2);
			if (button2 != null) {
				ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_motivate);
				if (imageView != null) {
					TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_subtitle);
					if (textView != null) {
						View view2 = ViewBindings.findChildViewById(view, R.id.toolbar);
						if (view2 != null) {
							com.zenmetec.challenges.databinding.IncludedViewBinding.bind(view2);
							// The root must be a ConstraintLayout or the cast throws; the image
							// and subtitle are checked for presence but not stored.
							return new FragmentLoseItRequiredBinding((ConstraintLayout) view, button, button2);
						}
						buttonId = R.id.toolbar;
					} else {
						buttonId = R.id.text_subtitle;
					}
				} else {
					buttonId = R.id.image_motivate;
				}
			} else {
				buttonId = R.id.button_2;
			}
		} else {
			buttonId = R.id.button_1;

		}
		// Example: with both buttons and the image present but no subtitle, buttonId is
		// R.id.text_subtitle, so the message reports that id's resource name.
		String resourceName = view.getResources().getResourceName(buttonId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public LoseItRequiredBinder(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}
}
