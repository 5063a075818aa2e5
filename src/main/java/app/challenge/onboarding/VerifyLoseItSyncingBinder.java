/*
 * Builds the view binding for the Lose It syncing verification screen, and throws when any
 * required child view is missing. invoke checks the continue button, three verify images, five
 * verify texts and the toolbar, binds the toolbar through IncludedViewBinding, and only then looks
 * up the later button. The finished binding keeps the root and the two buttons; the images and
 * texts are only checked for presence.
 */
package app.challenge.onboarding;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentVerifyLoseItSyncingBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VerifyLoseItSyncingBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public static final VerifyLoseItSyncingBinder BINDER;

    static {
        // Shared arity-1 reference to FragmentVerifyLoseItSyncingBinding.bind.
        BINDER = new VerifyLoseItSyncingBinder(1, FragmentVerifyLoseItSyncingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentVerifyLoseItSyncingBinding;", 0);
    }

    public VerifyLoseItSyncingBinder(int i2, Class cls, String str, String str2, int i10) {
        super(i2, cls, str, str2, i10);
    }

    @Override // Y7.k
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // i2 tracks the id under test, and the first missing view stops the chain and sends its id
        // to the exception; e.g. a layout lacking text_verify_3 reports that name even if later
        // views are also missing.
        int i2 = R.id.button_continue;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_continue);
        if (button != null) {
            i2 = R.id.image_verify_1;
            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_verify_1)) != null) {
                i2 = R.id.image_verify_2;
                if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_verify_2)) != null) {
                    i2 = R.id.image_verify_3;
                    if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_verify_3)) != null) {
                        i2 = R.id.text_verify_1;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_verify_1)) != null) {
                            i2 = R.id.text_verify_2;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_verify_2)) != null) {
                                i2 = R.id.text_verify_3;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_verify_3)) != null) {
                                    i2 = R.id.text_verify_4;
                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_verify_4)) != null) {
                                        i2 = R.id.text_verify_5;
                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_verify_5)) != null) {
                                            i2 = R.id.toolbar;
                                            View viewQ = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (viewQ != null) {
                                                // The toolbar is bound before the later button is
                                                // checked, so a layout missing both reports the
                                                // toolbar, and a missing later button is reported
                                                // only after every other view was found.
                                                com.zenmetec.challenges.databinding.IncludedViewBinding.bind(viewQ);
                                                i2 = R.id.button_later;
                                                Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_later);
                                                if (button2 != null) {
                                                    // The root must be a ConstraintLayout; another root
                                                    // type fails the cast with a ClassCastException.
                                                    return new FragmentVerifyLoseItSyncingBinding((ConstraintLayout) view, button, button2);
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
        // Shared failure path for all eleven checks: the resource name of the last id stored in i2
        // is appended to the message of a NullPointerException.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
