/*
 * Builds a FragmentAccountInformationBinding from the account screen's root View, through the
 * shared static binder instance. It checks six IDs in a fixed order, one nested if per ID. The
 * root is cast to ConstraintLayout, and five of the results go to the binding constructor. If the
 * check for any ID gets null, the chain stops and a NullPointerException names that ID.
 */
package app.settings.lambdas;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentAccountInformationBinding;

public final class AccountInformationBinder extends Z7.h_2 implements Y7.k {
    /**
     * One stateless shared instance. The string arguments record the target as bind(View), which
     * returns FragmentAccountInformationBinding.
     */
    public static final AccountInformationBinder binder = new AccountInformationBinder(1, FragmentAccountInformationBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentAccountInformationBinding;", 0);

    public AccountInformationBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Z7.j_2.f(view, "p0");
        // i is set to each ID before that ID is checked, so when a check fails, i still holds the
        // failing ID for the exception after the nested ifs. Example: if profile_image_view gives
        // null, i equals R.id.profile_image_view and the message names that resource.
        int i = R.id.loading_account_information_text;
        TextView textView = (TextView) J9.l.q(view, R.id.loading_account_information_text);
        if (textView != null) {
            i = R.id.manage_account_information_text;
            TextView textView2 = (TextView) J9.l.q(view, R.id.manage_account_information_text);
            if (textView2 != null) {
                i = R.id.profile_image_view;
                ImageView imageView = (ImageView) J9.l.q(view, R.id.profile_image_view);
                if (imageView != null) {
                    i = R.id.user_profile_update_overlay;
                    View overlayView = J9.l.q(view, R.id.user_profile_update_overlay);
                    if (overlayView != null) {
                        // The overlay is handed to ActivityWebViewBinding.bind, but that result is
                        // not kept and the overlay is not passed to the constructor.
                        ActivityWebViewBinding.bind(overlayView);
                        i = R.id.profile_name_text;
                        TextView textView3 = (TextView) J9.l.q(view, R.id.profile_name_text);
                        if (textView3 != null) {
                            i = R.id.profile_subtitle_text;
                            TextView textView4 = (TextView) J9.l.q(view, R.id.profile_subtitle_text);
                            if (textView4 != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException even after every ID check has passed.
                                return new FragmentAccountInformationBinding((ConstraintLayout) view, textView, textView2, imageView, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a failed check. getResourceName turns the integer ID in
        // i into a readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
