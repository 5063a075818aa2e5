/*
 * Routes clicks on the user profile fragment to one of six actions chosen by mode. The actions are
 * navigation to active challenges, navigation to the password screen, an image picker, opening one
 * of two fixed web pages, or signing out. Each branch first requires the captured fragment to be
 * non-null. Navigation goes through the fragment's NavController, the picker through its
 * photoPickerLauncher, and sign-out through a ClearUserDataJob launched for the fragment's view
 * model.
 */
package app.settings.lambdas;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.ui.user_profile.UserProfileFragment;
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel;

import app.challenges.ui2.ResourceAction;
import nav.Navigation;
import app.logging.Logger2;
import async.BuildersKt;
import app.analytics.FoodHelpers;
import jvm.Intrinsics;
import reflect.KProperty;

public final class UserProfileClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select specific branches. Any other value signs the user out.
     */
    public final int mode;
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfileFragment userProfileFragment = this.fragment;
        switch (this.mode) {
            case 0:
                KProperty[] kPropertyArr = UserProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                // Navigation happens only while the profile is the current destination. Otherwise
                // the click does nothing.
                if (FoodHelpers.isOnDestination(R.id.userProfileFragment, userProfileFragment)) {
                    ResourceAction resourceAction = new ResourceAction(R.id.activeChallengesFragment);
                    Navigation.findNavController(userProfileFragment).navigate(resourceAction);
                }
                break;
            case 1:
                KProperty[] kPropertyArr2 = UserProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                ResourceAction resourceAction2 = new ResourceAction(R.id.updatePasswordFragment);
                // Unlike mode 0, this navigation has no destination check and runs on every click.
                Navigation.findNavController(userProfileFragment).navigate(resourceAction2);
                break;
            case 2:
                KProperty[] kPropertyArr3 = UserProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
                pickIntent.setType("image/*");
                Intent intentCreateChooser = Intent.createChooser(pickIntent, userProfileFragment.getString(R.string.select_picture));
                userProfileFragment.photoPickerLauncher.launch(intentCreateChooser);
                break;
            case 3:
                KProperty[] kPropertyArr4 = UserProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                Uri uriParse = Uri.parse("https://fitness.example/privacy");
                Intent intent = new Intent("android.intent.action.VIEW", uriParse);
                // getContext is null once the fragment is detached, and the click then does
                // nothing. If no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                Context context = userProfileFragment.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            case 4:
                KProperty[] kPropertyArr5 = UserProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                Uri uriParse2 = Uri.parse("https://fitness.example/terms");
                Intent intent2 = new Intent("android.intent.action.VIEW", uriParse2);
                Context context2 = userProfileFragment.getContext();
                // Same guard as the previous branch, applied to the second fixed URI.
                if (context2 != null) {
                    context2.startActivity(intent2);
                }
                break;
            default:
                KProperty[] kPropertyArr6 = UserProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                UserProfileViewModel viewModel = userProfileFragment.getViewModel();
                // requireContext throws IllegalStateException when the fragment has no context,
                // unlike the null checks in the link branches. Sign-out therefore needs an
                // attached fragment.
                Context requiredContext = userProfileFragment.requireContext();
                Logger2.INSTANCE.info("User is signing out of the app");
                // ClearUserDataJob receives the view model and that context and is launched via
                // BuildersKt.launch on the value g0_2.k returns. The log line is written before
                // the launch, whatever the job's outcome.
                BuildersKt.launch(g0_2.k(viewModel), null, 0, new ClearUserDataJob(viewModel, requiredContext, null), 3);
                break;
        }
    }
}
