/*
 * Builds a FragmentUserProfileBinding from the profile screen's root View, through the shared
 * static binder instance. It checks eighteen IDs in a fixed order, one nested if per ID. If the
 * check for any ID gets null, the chain stops and a NullPointerException names that ID. Twelve
 * results go to the binding constructor along with the root cast to ConstraintLayout. The three
 * TextInputLayouts, the my-pictures text and the scroll view are only checked for presence. The
 * overlay is passed to ActivityWebViewBinding.bind and that result is not kept.
 */
package app.settings.lambdas;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentUserProfileBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserProfileBinder extends Z7.h_2 implements Y7.k {
    /**
     * One stateless shared instance. The string arguments record the target as bind(View), which
     * returns FragmentUserProfileBinding.
     */
    public static final UserProfileBinder binder = new UserProfileBinder(1, FragmentUserProfileBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentUserProfileBinding;", 0);

    public UserProfileBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Z7.j_2.f(view, "p0");
        // i is set to each ID before that ID is checked, so when a check fails, i still holds that
        // ID for the exception at the end. Any new ID must follow the same pattern, or the message
        // will name the wrong resource.
        int i = R.id.user_profile_background;
        TextView textView = (TextView) J9.l.q(view, R.id.user_profile_background);
        if (textView != null) {
            i = R.id.user_profile_background_text;
            TextView textView2 = (TextView) J9.l.q(view, R.id.user_profile_background_text);
            if (textView2 != null) {
                i = R.id.user_profile_image;
                ImageView imageView = (ImageView) J9.l.q(view, R.id.user_profile_image);
                if (imageView != null) {
                    i = R.id.user_profile_input_bio;
                    // The bio input is checked, and later passed to the constructor, before the
                    // first-name input. The order of the three TextInputEditText arguments
                    // therefore does not follow the on-screen order.
                    TextInputEditText textInputEditText = (TextInputEditText) J9.l.q(view, R.id.user_profile_input_bio);
                    if (textInputEditText != null) {
                        i = R.id.user_profile_input_bio_layout;
                        // This is a presence check only: the layout is cast and compared with null
                        // but never stored. A layout without this wrapper still fails with this
                        // ID.
                        if (((TextInputLayout) J9.l.q(view, R.id.user_profile_input_bio_layout)) != null) {
                            i = R.id.user_profile_input_first_name;
                            TextInputEditText textInputEditText2 = (TextInputEditText) J9.l.q(view, R.id.user_profile_input_first_name);
                            if (textInputEditText2 != null) {
                                i = R.id.user_profile_input_first_name_layout;
                                if (((TextInputLayout) J9.l.q(view, R.id.user_profile_input_first_name_layout)) != null) {
                                    i = R.id.user_profile_my_pictures_text;
                                    // Presence check only, and the result is not kept.
                                    if (((TextView) J9.l.q(view, R.id.user_profile_my_pictures_text)) != null) {
                                        i = R.id.user_profile_picture_list;
                                        // The picture list sits between the first-name and
                                        // last-name inputs in the constructor call too.
                                        RecyclerView recyclerView = (RecyclerView) J9.l.q(view, R.id.user_profile_picture_list);
                                        if (recyclerView != null) {
                                            i = R.id.user_profile_input_last_name;
                                            TextInputEditText textInputEditText3 = (TextInputEditText) J9.l.q(view, R.id.user_profile_input_last_name);
                                            if (textInputEditText3 != null) {
                                                i = R.id.user_profile_input_last_name_layout;
                                                // Presence check only, and the result is not kept.
                                                if (((TextInputLayout) J9.l.q(view, R.id.user_profile_input_last_name_layout)) != null) {
                                                    i = R.id.user_profile_progress;
                                                    ProgressBar progressBar = (ProgressBar) J9.l.q(view, R.id.user_profile_progress);
                                                    if (progressBar != null) {
                                                        i = R.id.user_profile_progress_background;
                                                        TextView textView3 = (TextView) J9.l.q(view, R.id.user_profile_progress_background);
                                                        if (textView3 != null) {
                                                            i = R.id.user_profile_progress_text;
                                                            TextView textView4 = (TextView) J9.l.q(view, R.id.user_profile_progress_text);
                                                            if (textView4 != null) {
                                                                i = R.id.user_profile_scrollview;
                                                                // The scroll view must exist, but it is not part of
                                                                // the binding.
                                                                if (((ScrollView) J9.l.q(view, R.id.user_profile_scrollview)) != null) {
                                                                    i = R.id.user_profile_submit;
                                                                    Button button = (Button) J9.l.q(view, R.id.user_profile_submit);
                                                                    if (button != null) {
                                                                        i = R.id.user_profile_title;
                                                                        TextView textView5 = (TextView) J9.l.q(view, R.id.user_profile_title);
                                                                        if (textView5 != null) {
                                                                            i = R.id.user_profile_update_overlay;
                                                                            View overlayView = J9.l.q(view, R.id.user_profile_update_overlay);
                                                                            if (overlayView != null) {
                                                                                // The overlay is checked last. Its bind result is
                                                                                // discarded, so the binding has no overlay field.
                                                                                ActivityWebViewBinding.bind(overlayView);
                                                                                // The three TextInputEditText arguments share a
                                                                                // type, so swapping two of them would still compile
                                                                                // and would silently mix up the bio, first-name and
                                                                                // last-name fields. The same goes for the five
                                                                                // TextViews. Keep this order exactly as the checks
                                                                                // above produce it.
                                                                                return new FragmentUserProfileBinding((ConstraintLayout) view, textView, textView2, imageView, textInputEditText, textInputEditText2, recyclerView, textInputEditText3, progressBar, textView3, textView4, button, textView5);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if user_profile_submit gives null, the title and overlay checks never run and
        // the message names user_profile_submit.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
