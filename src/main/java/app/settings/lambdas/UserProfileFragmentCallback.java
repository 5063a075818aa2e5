/*
 * Dispatches UserProfileFragment callbacks by a mode fixed at construction; invoke takes one
 * argument whose type depends on the mode, and every path returns L7.o_2.a. Mode 0 navigates for a
 * chosen data provider, and modes 1 and 2 store a list result in the adapter. Mode 3 handles a
 * save result, mode 4 starts a save from the toolbar, mode 5 fills the form from a loaded profile,
 * and any other mode handles sign-out. For wrapped results, a null from L7.j_2.a(value) means
 * success, and value is then cast to the expected type.
 */
package app.settings.lambdas;

import app.challenges.list.ChallengeListAdapter2;
import app.analytics.FoodHelpers;
import app.util.StringExtensions;
import provider.state.DataProviderType;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;
import com.zenmetec.challenges.ui.authentication.AuthenticationActivity;
import com.zenmetec.challenges.ui.user_profile.UserProfileFragment;
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel;

import java.util.List;

// Callbacks for UserProfileFragment, selected by mode
public final class UserProfileFragmentCallback extends Z7.l implements Y7.k {
    /**
     * The values 0 to 5 select the explicit cases, and any other value is handled as the sign-out
     * result.
     */
    public final int mode;
    public final UserProfileFragment fragment;

    public UserProfileFragmentCallback(UserProfileFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        UserProfileFragment frag = fragment;
        L7.o_2 result = L7.o_2.a;

        switch (mode) {
            case 0: {
                // Data provider selected
                IntegratedSystemDataProvider df = (IntegratedSystemDataProvider) p1;
                Z7.j_2.f(df, "provider");

                f8.s_2[] kPropertyArr = UserProfileFragment.bindingProperties;
                frag.getClass();

                if (FoodHelpers.isCurrentDestination(R.id.userProfileFragment, frag)) {
                    app.challenges.ui2.A_2 action;
                    // A Remote provider navigates with a RemoteProviderAction that carries the
                    // provider. Every other type uses the fixed manage-resources action. Nothing
                    // happens when the fragment is not the current destination.
                    if (df.getType() == DataProviderType.Remote) {
                        action = new RemoteProviderAction(df);
                    } else {
                        action = new a2.a_2(R.id.action_manage_resources);
                    }
                    FoodHelpers.hideKeyboard(frag, frag.g0_3);
                    a.a_2.n(frag).p(action);
                }
                return result;
            }
            case 1: {
                // List result stored in the adapter's rows
                L7.j_2 resultWrapper = (L7.j_2) p1;
                Z7.j_2.c(resultWrapper);

                Object value = resultWrapper.a;
                // A null throwable means success, and value is then the List itself.
                Throwable throwable = L7.j_2.a(value);

                if (throwable == null) {
                    ChallengeListAdapter2 challengeListAdapter2 = frag.adapter;
                    List value2 = (List) value;
                    challengeListAdapter2.getClass();
                    Z7.j_2.f(value2, "value");
                    // The list replaces rows outright, and then the adapter's f() is called. Mode
                    // 2 does the same except that it writes data instead of rows.
                    challengeListAdapter2.rows = value2;
                    challengeListAdapter2.f();
                } else {
                    Context context = frag.X();
                    Throwable throwable2 = L7.j_2.a(value);
                    // The alert shows the error's own message when it has one, and otherwise the
                    // error_unknown string. Example: an exception created without a message
                    // returns null from getMessage(), so the dialog reads error_unknown.
                    U9.d_2.a.l(throwable2);
                    String errorMessage = null;
                    if (throwable2 != null) {
                        errorMessage = throwable2.getMessage();
                    }
                    if (errorMessage == null) {
                        errorMessage = context.getString(R.string.error_unknown);
                        Z7.j_2.e(errorMessage, "getString(...)");
                    }
                    F8.c_2 alertDialogBuilder = new F8.c_2(context);
                    alertDialogBuilder.l(R.string.dialog_title_error);
                    j.b_2 alertParams = (j.b_2) alertDialogBuilder.b;
                    alertParams.f = errorMessage;
                    // OK gets a null listener, and the adapter is left unchanged on failure.
                    alertDialogBuilder.k(R.string.button_ok, null);
                    alertDialogBuilder.n();
                }
                return result;
            }
            case 2: {
                // List result stored in the adapter's data
                L7.j_2 resultWrapper = (L7.j_2) p1;
                Z7.j_2.c(resultWrapper);

                Object value = resultWrapper.a;
                Throwable throwable = L7.j_2.a(value);

                if (throwable == null) {
                    ChallengeListAdapter2 cla2 = frag.adapter;
                    List value2 = (List) value;
                    cla2.getClass();
                    Z7.j_2.f(value2, "value");
                    cla2.data = value2;
                    cla2.f();
                } else {
                    Context context = frag.X();
                    Throwable throwable3 = L7.j_2.a(value);
                    U9.d_2.a.l(throwable3);
                    String errorMessage = null;
                    if (throwable3 != null) {
                        errorMessage = throwable3.getMessage();
                    }
                    if (errorMessage == null) {
                        errorMessage = context.getString(R.string.error_unknown);
                        Z7.j_2.e(errorMessage, "getString(...)");
                    }
                    F8.c_2 alertDialogBuilder = new F8.c_2(context);
                    alertDialogBuilder.l(R.string.dialog_title_error);
                    j.b_2 alertParams = (j.b_2) alertDialogBuilder.b;
                    alertParams.f = errorMessage;
                    alertDialogBuilder.k(R.string.button_ok, null);
                    alertDialogBuilder.n();
                }
                return result;
            }
            case 3: {
                // Profile save result
                L7.j_2 resultWrapper = (L7.j_2) p1;
                Z7.j_2.c(resultWrapper);

                f8.s_2[] kPropertyArr2 = UserProfileFragment.bindingProperties;
                frag.getClass();

                Object value = resultWrapper.a;
                Throwable throwable = L7.j_2.a(value);

                if (throwable == null) {
                    UserProfile profile = (UserProfile) value;
                    // The value 4 is View.INVISIBLE, so the progress overlay is hidden but keeps
                    // its layout space. Unlike the failure path, isSaving is not cleared here, so
                    // mode 4 ignores later save taps on this fragment instance.
                    frag.getBinding22().progressBar.setVisibility(4);
                    FoodHelpers.hideKeyboard(frag, frag.g0_3);

                    F8.c_2 alertDialogBuilder = new F8.c_2(frag.X());
                    String title = frag.u(R.string.user_profile_title_updated);
                    j.b_2 alertParams = (j.b_2) alertDialogBuilder.b;
                    alertParams.d = title;
                    alertParams.f = frag.u(R.string.user_profile_body_updated);
                    // ProfileDismissListener mode 1 runs when the alert is dismissed by any means,
                    // and OK separately gets DialogDismissListener(0).
                    alertParams.k = new ProfileDismissListener(frag, 1);
                    alertDialogBuilder.k(R.string.button_ok, new DialogDismissListener(0));
                    alertDialogBuilder.n();
                } else {
                    // Clearing isSaving before the alert lets the user start another save from the
                    // toolbar.
                    frag.isSaving.set(false);
                    frag.getBinding22().progressBar.setVisibility(4);
                    Context context = frag.X();
                    Throwable throwable4 = L7.j_2.a(value);
                    U9.d_2.a.l(throwable4);
                    String errorMessage = null;
                    if (throwable4 != null) {
                        errorMessage = throwable4.getMessage();
                    }
                    if (errorMessage == null) {
                        errorMessage = context.getString(R.string.error_unknown);
                        Z7.j_2.e(errorMessage, "getString(...)");
                    }
                    F8.c_2 alertDialogBuilder = new F8.c_2(context);
                    alertDialogBuilder.l(R.string.user_profile_title_not_updated);
                    j.b_2 alertParams = (j.b_2) alertDialogBuilder.b;
                    alertParams.f = errorMessage;
                    alertDialogBuilder.k(R.string.button_ok, null);
                    alertDialogBuilder.n();
                }
                return result;
            }
            case 4: {
                // Toolbar item click
                MenuItem item = (MenuItem) p1;
                Z7.j_2.f(item, "item");

                // Other menu items fall through and return the result without any effect.
                if (item.getItemId() == R.id.menu_profile_save) {
                    f8.s_2[] kPropertyArr3 = UserProfileFragment.bindingProperties;

                    // A save needs a profile already stored on the view model, which mode 5 sets.
                    // Until then userProfile is null and the tap is ignored.
                    UserProfile profile = frag.getViewModel().userProfile;
                    if (profile != null) {
                        // getAndSet(true) checks the flag and claims it in one atomic step. Of two
                        // quick taps, only the first starts a save, and the second sees true and
                        // does nothing.
                        if (!frag.isSaving.getAndSet(true)) {
                            // Each field is copied only when toStringOrNull returns non-null;
                            // otherwise the profile keeps its current value.
                            String firstName = StringExtensions.toStringOrNull(frag.getBinding22().firstNameInput.getText());
                            if (firstName != null) {
                                profile.setFirstName(firstName);
                            }
                            String lastName = StringExtensions.toStringOrNull(frag.getBinding22().lastNameInput.getText());
                            if (lastName != null) {
                                profile.setLastName(lastName);
                            }
                            String aboutMe = StringExtensions.toStringOrNull(frag.getBinding22().bioInput.getText());
                            if (aboutMe != null) {
                                profile.setBio(aboutMe);
                            }

                            View overlay = frag.getBinding22().progressBar;
                            // The value 0 is View.VISIBLE. bringToFront puts the overlay above its
                            // siblings while the save runs.
                            overlay.setVisibility(0);
                            overlay.bringToFront();

                            // Save the edited profile
                            UserProfileViewModel vm2 = frag.getViewModel();
                            r9.E_2.w(g0_2.k(vm2), null, 0, new UploadProfileImageJob(vm2, profile, null), 3);
                        }
                    }
                }
                return result;
            }
            case 5: {
                // Profile load result
                L7.j_2 resultWrapper = (L7.j_2) p1;
                Z7.j_2.c(resultWrapper);

                Object value = resultWrapper.a;
                Throwable throwable = L7.j_2.a(value);

                if (throwable == null) {
                    UserProfile profile = (UserProfile) value;

                    f8.s_2[] kPropertyArr4 = UserProfileFragment.bindingProperties;
                    UserProfileViewModel vm3 = frag.getViewModel();
                    // The loaded profile is stored on the view model first, so a later save in
                    // mode 4 edits this same object.
                    vm3.userProfile = profile;

                    Z7.j_2.f(profile, "profile");
                    frag.getBinding22().firstNameInput.setText(profile.getFirstName());
                    frag.getBinding22().lastNameInput.setText(profile.getLastName());
                    frag.getBinding22().bioInput.setText(profile.getBio());

                    // app_version is formatted with two fixed arguments, a string and an integer,
                    // rather than values read at runtime.
                    String versionText = frag.v(R.string.app_version, "24.06.11", 72);
                    frag.getBinding22().versionText.setText(versionText);

                    // A Glide request is built for profile.getImageUrl() with placeholder_image. D
                    // then loads it into profileImage.
                    com.bumptech.glide.k request = (com.bumptech.glide.k) ((com.bumptech.glide.k) com.bumptech.glide.b_2.b(frag.q()).c(frag).e(profile.getImageUrl()).l(R.drawable.placeholder_image)).b();
                    ImageView imageView = frag.getBinding22().profileImage;
                    request.D(imageView);
                } else {
                    // On failure the form fields keep whatever they held, and the error goes to
                    // FoodHelpers.handleError with error_loading.
                    FoodHelpers.handleError(frag, value, R.string.error_loading);
                }
                return result;
            }
            default: {
                // Sign out result
                L7.j_2 resultWrapper = (L7.j_2) p1;
                Z7.j_2.c(resultWrapper);

                Object value = resultWrapper.a;
                Throwable throwable = L7.j_2.a(value);

                if (throwable == null) {
                    Boolean b2 = (Boolean) value;
                    // The Boolean value is never examined, so any success opens
                    // AuthenticationActivity and finishes the host. The host from W() must be a
                    // MainActivity, or this cast throws ClassCastException.
                    MainActivity activity = (MainActivity) frag.W();
                    activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                    activity.finish();
                } else {
                    // The error goes to U9.d_2.a.e with a fixed message. No dialog is shown and no
                    // navigation happens, so the user stays on this screen.
                    U9.d_2.a.e(throwable, "Unexpected error signing out.");
                }
                return result;
            }
        }
    }
}
