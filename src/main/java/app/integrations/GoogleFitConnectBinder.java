/*
 * Binds an inflated Google Fit connect layout to its FragmentGoogleFitConnectBinding and is usable
 * as a one-argument function. Child views are looked up in a fixed order. The first missing view
 * stops the bind with a NullPointerException that names its resource, and the binding is built
 * only when all six views are present.
 */
package app.integrations;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.IncludedViewBinding;
import com.zenmetec.challenges.databinding.FragmentGoogleFitConnectBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class GoogleFitConnectBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance. The constructor arguments describe it as a one-parameter reference
     * to FragmentGoogleFitConnectBinding.bind, so no new object is needed per bind.
     */
    public static final GoogleFitConnectBinder INSTANCE = new GoogleFitConnectBinder(1, FragmentGoogleFitConnectBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentGoogleFitConnectBinding;", 0);

    public GoogleFitConnectBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // error reports that exact view.
        int i = R.id.button_google_fit_disconnect;
        Button buttonGoogleFitDisconnect = (Button) ViewBindings.findChildViewById(view, R.id.button_google_fit_disconnect);
        if (buttonGoogleFitDisconnect != null) {
            i = R.id.google_fit_connect_status_header;
            TextView googleFitConnectStatusHeader = (TextView) ViewBindings.findChildViewById(view, R.id.google_fit_connect_status_header);
            if (googleFitConnectStatusHeader != null) {
                i = R.id.google_fit_enable_button;
                Button googleFitEnableButton = (Button) ViewBindings.findChildViewById(view, R.id.google_fit_enable_button);
                if (googleFitEnableButton != null) {
                    i = R.id.google_fit_image;
                    ImageView googleFitImage = (ImageView) ViewBindings.findChildViewById(view, R.id.google_fit_image);
                    if (googleFitImage != null) {
                        i = R.id.loading;
                        ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                        if (loading != null) {
                            i = R.id.toolbar;
                            View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The toolbar and googleFitImage must exist, but neither is passed
                                // to the binding constructor. The root is cast to
                                // ConstraintLayout, so any other root type throws
                                // ClassCastException.
                                IncludedViewBinding.bind(toolbar);
                                return new FragmentGoogleFitConnectBinding((ConstraintLayout) view, buttonGoogleFitDisconnect, googleFitConnectStatusHeader, googleFitEnableButton, loading);
                            }
                        }
                    }
                }
            }
        }
        // For example, if loading is absent, i is R.id.loading and the message ends with that id's
        // full resource name, in the form package:id/loading.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
