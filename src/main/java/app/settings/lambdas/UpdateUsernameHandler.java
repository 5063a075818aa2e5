/*
 * Handles both sides of the email change as one one-argument function, with mode fixed at
 * construction. Any non-zero mode treats its argument as a MenuItem. On the item matching the
 * fixed ID, it reads the email and current password from the fragment's binding and rejects a
 * short password or an email that fails Patterns.EMAIL_ADDRESS, each with its own dialog.
 * Otherwise it launches UpdateUsernameTask and hooks a mode 0 handler to the view model's
 * photoLiveData. Mode 0 treats its argument as a Result: success hides the keyboard and navigates
 * up, and failure logs the error and shows an error dialog. The handler holds no mutable state.
 */
package app.settings.lambdas;

import lifecycle.LifecycleOwner;
import functions.Function1;
import jvm.Intrinsics;
import jvm.Lambda;
import lang.Result;
import lang.Unit;
import nav.Navigation;
import app.logging.Logger2;
import app.challenges.di.FunctionObserver;
import androidx.lifecycle.N_2;
import androidx.lifecycle.g0_2;
import android.content.Context;
import android.util.Patterns;
import android.view.MenuItem;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.AccountInformationResponse;
import com.zenmetec.challenges.ui.user_profile.UpdateUsernameFragment;
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel;
import databinding.FragmentUpdateUsernameBinding;
import dialogs.AlertDialogBuilder;
import alert.AlertParams;
import reflect.KProperty;
import arena.ArenaItemClickListener;
import app.analytics.FoodHelpers;
import async.BuildersKt;

public final class UpdateUsernameHandler extends Lambda implements Function1 {
    public final int mode;
    public final UpdateUsernameFragment fragment;

    public UpdateUsernameHandler(UpdateUsernameFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String message;
        Unit unit = Unit.INSTANCE;
        UpdateUsernameFragment updateUsernameFragment = this.fragment;
        switch (this.mode) {
            case 0:
                Result resultValue = (Result) obj;
                // A null Result fails here before any branch runs.
                Intrinsics.checkNotNull(resultValue);
                Object obj2 = resultValue.value;
                // exceptionOrNull on the raw value picks the branch; null means success.
                if (Result.exceptionOrNull(obj2) == null) {
                    AccountInformationResponse accountInformationResponse = (AccountInformationResponse) obj2;
                    FoodHelpers.hideKeyboard(updateUsernameFragment, updateUsernameFragment.rootView);
                    Navigation.findNavController(updateUsernameFragment).navigateUp();
                } else {
                    Context context = updateUsernameFragment.requireContext();
                    Throwable error = Result.exceptionOrNull(obj2);
                    Logger2.INSTANCE.error(error);
                    if (error != null) {
                        message = error.getMessage();
                    } else {
                        message = null;
                    }
                    // A null message, or a missing exception, falls back to generic_error_message.
                    // A message such as "Conflict" is shown exactly as given.
                    if (message == null) {
                        message = context.getString(R.string.generic_error_message);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    // Failures use the error_changing_email title, while the password flow uses
                    // the plain error title.
                    alertDialogBuilder.setTitle(R.string.error_changing_email);
                    ((AlertParams) alertDialogBuilder.params).message = message;
                    alertDialogBuilder.setPositiveButton(R.string.ok, null);
                    alertDialogBuilder.show();
                }
                return unit;
            default:
                MenuItem item = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Any other item ID is ignored, and Unit is returned.
                if (item.getItemId() == 2131231543) {
                    KProperty[] kPropertyArr = UpdateUsernameFragment.delegatedProperties;
                    updateUsernameFragment.getClass();
                    KProperty kProperty = UpdateUsernameFragment.delegatedProperties[0];
                    ArenaItemClickListener arenaItemClickListener = updateUsernameFragment.binding;
                    // Both fields come through the fragment's binding delegate. String.valueOf
                    // makes a null text into the string "null".
                    String string = String.valueOf(((FragmentUpdateUsernameBinding) arenaItemClickListener.getValue(updateUsernameFragment, kProperty)).email.getText());
                    String string2 = String.valueOf(((FragmentUpdateUsernameBinding) arenaItemClickListener.getValue(updateUsernameFragment, UpdateUsernameFragment.delegatedProperties[0])).currentPassword.getText());
                    // The password check runs first. With both a short password and a malformed
                    // email, only the missing-field dialog shows.
                    if (FoodHelpers.isShort(string2)) {
                        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(updateUsernameFragment.requireContext());
                        String title = updateUsernameFragment.getString(R.string.missing_field_error_title);
                        AlertParams alertParams = (AlertParams) alertDialogBuilder2.params;
                        alertParams.title = title;
                        alertParams.message = updateUsernameFragment.getString(R.string.missing_field_error_subtitle);
                        alertDialogBuilder2.setPositiveButton(R.string.ok, null);
                        alertDialogBuilder2.show();
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(string).matches()) {
                        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(updateUsernameFragment.requireContext());
                        String title2 = updateUsernameFragment.getString(R.string.invalid_email_error_title);
                        AlertParams alertParams2 = (AlertParams) alertDialogBuilder3.params;
                        alertParams2.title = title2;
                        alertParams2.message = updateUsernameFragment.getString(R.string.field_must_be_valid_email);
                        alertDialogBuilder3.setPositiveButton(R.string.ok, null);
                        alertDialogBuilder3.show();
                    } else {
                        UserProfileViewModel userProfileViewModel = (UserProfileViewModel) updateUsernameFragment.viewModel.getValue();
                        // UpdateUsernameTask receives the view model, then the email, then the
                        // current password. It is started through BuildersKt.launch on the value
                        // g0_2.k gives for the view model.
                        BuildersKt.launch(g0_2.k(userProfileViewModel), null, 0, new UpdateUsernameTask(userProfileViewModel, string, string2, null), 3);
                        N_2 liveData = userProfileViewModel.photoLiveData;
                        LifecycleOwner lifecycleOwner = updateUsernameFragment.getViewLifecycleOwner();
                        // A mode 0 handler observes under the view's lifecycle owner. Only the first
                        // valid save click attaches it; later saves reach the same observer.
                        UpdateUsernameHandler updateUsernameHandler = new UpdateUsernameHandler(updateUsernameFragment, 0);
                        // A fresh mode 0 handler is built on every valid save, but it reaches
                        // liveData.e only when hasObservers is false. Any observer already
                        // present, whether added here or elsewhere, suppresses it.
                        if (!liveData.hasObservers()) liveData.e(lifecycleOwner, new FunctionObserver(6, updateUsernameHandler));
                    }
                }
                return unit;
        }
    }
}
