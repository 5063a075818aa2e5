/*
 * Handles both sides of the password change as one one-argument function, with mode chosen at
 * construction. Any non-zero mode treats its argument as a MenuItem. On the item matching the
 * fixed ID, it reads the new and current passwords from the fragment's binding and shows a
 * missing-field dialog if FoodHelpers.isShort rejects either one. Otherwise it launches
 * UpdatePasswordTask and hooks a mode 0 handler to the view model's photoLiveData. Mode 0 treats
 * its argument as a Result: success hides the keyboard and navigates up, and failure logs the
 * error and shows an error dialog. observedOwner is the only mutable state.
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
import android.view.MenuItem;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.AccountInformationResponse;
import com.zenmetec.challenges.ui.user_profile.UpdatePasswordFragment;
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel;
import databinding.FragmentUpdatePasswordBinding;
import dialogs.AlertDialogBuilder;
import alert.AlertParams;
import reflect.KProperty;
import arena.ArenaItemClickListener;
import app.analytics.FoodHelpers;
import async.BuildersKt;

public final class UpdatePasswordHandler extends Lambda implements Function1 {
    public final int mode;
    public final UpdatePasswordFragment fragment;
    /**
     * Per handler instance, this is the last view lifecycle owner an observer was attached for. It
     * starts null, so the first valid save always attaches one.
     */
    private LifecycleOwner observedOwner;

    public UpdatePasswordHandler(UpdatePasswordFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String message;
        Unit unit = Unit.INSTANCE;
        UpdatePasswordFragment updatePasswordFragment = this.fragment;
        switch (this.mode) {
            case 0:
                Result resultValue = (Result) obj;
                // A null Result fails here before anything else runs.
                Intrinsics.checkNotNull(resultValue);
                Object obj2 = resultValue.value;
                // exceptionOrNull on the raw value decides the branch; null means success.
                if (Result.exceptionOrNull(obj2) == null) {
                    AccountInformationResponse accountInformationResponse = (AccountInformationResponse) obj2;
                    FoodHelpers.hideKeyboard(updatePasswordFragment, updatePasswordFragment.rootView);
                    Navigation.findNavController(updatePasswordFragment).navigateUp();
                } else {
                    Context context = updatePasswordFragment.requireContext();
                    Throwable error = Result.exceptionOrNull(obj2);
                    Logger2.INSTANCE.error(error);
                    // An exception with a null message, or no exception at all, falls back to
                    // generic_error_message. An exception whose message is "Timeout" shows
                    // "Timeout" as it is.
                    if (error != null) {
                        message = error.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = context.getString(R.string.generic_error_message);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.setTitle(R.string.error);
                    ((AlertParams) alertDialogBuilder.params).message = message;
                    // The OK button gets no listener of its own, so the dialog carries no
                    // follow-up action.
                    alertDialogBuilder.setPositiveButton(R.string.ok, null);
                    alertDialogBuilder.show();
                }
                return unit;
            default:
                MenuItem item = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Items with any other ID are ignored, and Unit is returned unchanged.
                if (item.getItemId() == 2131231543) {
                    KProperty[] kPropertyArr = UpdatePasswordFragment.delegatedProperties;
                    updatePasswordFragment.getClass();
                    KProperty kProperty = UpdatePasswordFragment.delegatedProperties[0];
                    ArenaItemClickListener arenaItemClickListener = updatePasswordFragment.binding;
                    // Both fields are read through the fragment's binding delegate. String.valueOf
                    // turns a null text into the literal string "null".
                    String string = String.valueOf(((FragmentUpdatePasswordBinding) arenaItemClickListener.getValue(updatePasswordFragment, kProperty)).newPassword.getText());
                    String string2 = String.valueOf(((FragmentUpdatePasswordBinding) arenaItemClickListener.getValue(updatePasswordFragment, UpdatePasswordFragment.delegatedProperties[0])).currentPassword.getText());
                    // If either field fails FoodHelpers.isShort, no task is launched and only the
                    // missing-field dialog appears.
                    if (!FoodHelpers.isShort(string) && !FoodHelpers.isShort(string2)) {
                        UserProfileViewModel userProfileViewModel = (UserProfileViewModel) updatePasswordFragment.viewModel.getValue();
                        // UpdatePasswordTask receives the view model, then the new password, then
                        // the current password. It is started through BuildersKt.launch on the
                        // value g0_2.k returns for the view model.
                        BuildersKt.launch(g0_2.k(userProfileViewModel), null, 0, new UpdatePasswordTask(userProfileViewModel, string, string2, null), 3);
                        N_2 liveData = userProfileViewModel.photoLiveData;
                        LifecycleOwner lifecycleOwner = updatePasswordFragment.getViewLifecycleOwner();
                        // A mode 0 handler observes the result under the view's lifecycle owner.
                        // Only one observer is attached per view lifecycle owner.
                        if (lifecycleOwner != this.observedOwner) {
                            // The owner is recorded before attaching, so a second save under the
                            // same view owner skips this block. A recreated view brings a new
                            // owner and therefore a fresh observer.
                            this.observedOwner = lifecycleOwner;
                            UpdatePasswordHandler updatePasswordHandler = new UpdatePasswordHandler(updatePasswordFragment, 0);
                            liveData.e(lifecycleOwner, new FunctionObserver(5, updatePasswordHandler));
                        }
                    } else {
                        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(updatePasswordFragment.requireContext());
                        String title = updatePasswordFragment.getString(R.string.missing_field_error_title);
                        AlertParams alertParams = (AlertParams) alertDialogBuilder2.params;
                        alertParams.title = title;
                        alertParams.message = updatePasswordFragment.getString(R.string.missing_field_error_subtitle);
                        alertDialogBuilder2.setPositiveButton(R.string.ok, null);
                        alertDialogBuilder2.show();
                    }
                }
                return unit;
        }
    }
}
