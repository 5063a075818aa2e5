/*
 * One click listener type serves several controls on the create-challenge fragment, with action
 * choosing the behaviour. Action 0 opens a date picker preset to the view model's startDate and
 * action 1 does the same for endDate. Each picker is given a CreateChallengeDateSetListener whose
 * kind makes it write back the matching date. Every other action value launches the fragment's
 * imagePicker.
 */
package app.challenge.ui;

import com.zenmetec.challenges.R;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.zenmetec.challenges.ui.create_challenge.CreateChallengeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.time.ZonedDateTime;

public final class CreateChallengeClickListener implements View.OnClickListener {
    /**
     * 0 means start date, 1 means end date, and any other value means image picking.
     */
    public final int action;
    public final CreateChallengeFragment fragment;

    public CreateChallengeClickListener(CreateChallengeFragment createChallengeFragment, int i) {
        this.action = i;
        this.fragment = createChallengeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateChallengeFragment fragment;
        Intent createChooser;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = CreateChallengeFragment.bindingProperties;
                CreateChallengeFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Kind 1 reaches the date-set listener's default branch, which writes startDate;
                // kind 0 writes endDate instead.
                CreateChallengeDateSetListener createChallengeDateSetListener = new CreateChallengeDateSetListener(fragment2, 1);
                // DatePickerDialog expects a 0-based month while java.time's Month.getValue is
                // 1-based, hence the -1. For example, March (3) is passed as 2.
                DatePickerDialog datePickerDialog = new DatePickerDialog(fragment2.requireContext(), createChallengeDateSetListener, fragment2.getChallengeViewModel().startDate.getYear(), fragment2.getChallengeViewModel().startDate.getMonth().getValue() - 1, fragment2.getChallengeViewModel().startDate.getDayOfMonth());
                // The minimum date is taken from the current instant, so days before today cannot
                // be picked.
                datePickerDialog.getDatePicker().setMinDate(ZonedDateTime.now().toInstant().toEpochMilli());
                datePickerDialog.show();
                return;
            case 1:
                KProperty[] kPropertyArr2 = CreateChallengeFragment.bindingProperties;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CreateChallengeDateSetListener createChallengeDateSetListener2 = new CreateChallengeDateSetListener(fragment, 0);
                // Presets the picker to the current endDate using the same month conversion as the
                // start-date branch.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(fragment.requireContext(), createChallengeDateSetListener2, fragment.getChallengeViewModel().endDate.getYear(), fragment.getChallengeViewModel().endDate.getMonth().getValue() - 1, fragment.getChallengeViewModel().endDate.getDayOfMonth());
                datePickerDialog2.getDatePicker().setMinDate(ZonedDateTime.now().toInstant().toEpochMilli());
                datePickerDialog2.show();
                return;
            case 2:
                KProperty[] kPropertyArr3 = CreateChallengeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Case 2 and the default branch run the same steps, so any action value other than
                // 0 or 1 behaves like 2.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                createChooser = Intent.createChooser(intent, this.fragment.getString(R.string.choose_image));
                fragment = this.fragment;
                break;
            default:
                KProperty[] kPropertyArr4 = CreateChallengeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                intent2.setType("image/*");
                createChooser = Intent.createChooser(intent2, this.fragment.getString(R.string.choose_image));
                fragment = this.fragment;
                break;
        }
        // Shared exit of both image branches: it launches the fragment's imagePicker with a null
        // input.
        fragment.imagePicker.launch(null);
    }
}
