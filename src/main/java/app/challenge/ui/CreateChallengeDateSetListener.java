/*
 * Receives the date chosen in a DatePickerDialog and stores it in the create-challenge view model
 * while keeping the existing time of day and time zone. Kind 0 replaces endDate and any other kind
 * replaces startDate. The fragment's matching date text is then refreshed, so the screen reflects
 * the new value.
 */
package app.challenge.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zenmetec.challenges.ui.create_challenge.CreateChallengeFragment;
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public final class CreateChallengeDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 writes endDate; every other value writes startDate.
     */
    public final int kind;
    public final CreateChallengeFragment fragment;

    public CreateChallengeDateSetListener(CreateChallengeFragment createChallengeFragment, int i) {
        this.kind = i;
        this.fragment = createChallengeFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = CreateChallengeFragment.bindingProperties;
                CreateChallengeFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                CreateChallengeViewModel challengeViewModel = fragment2.getChallengeViewModel();
                // i2 + 1 converts back to java.time's 1-based month; for example, a picker month
                // of 11 becomes December. The old endDate's local time and zone are reused. If
                // that local time falls in a daylight-saving gap on the new date, ZonedDateTime.of
                // moves it later.
                ZonedDateTime of = ZonedDateTime.of(LocalDate.of(i, i2 + 1, i3), fragment2.getChallengeViewModel().endDate.toLocalTime(), fragment2.getChallengeViewModel().endDate.getZone());
                Intrinsics.checkNotNullExpressionValue(of, "of(...)");
                challengeViewModel.getClass();
                challengeViewModel.endDate = of;
                // Refreshes the text after assigning the new date so the field shows the updated
                // value.
                fragment2.updateEndDateText();
                return;
            default:
                KProperty[] kPropertyArr2 = CreateChallengeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CreateChallengeViewModel challengeViewModel2 = this.fragment.getChallengeViewModel();
                // Same conversion as the end-date branch, here keeping startDate's time and zone.
                ZonedDateTime of2 = ZonedDateTime.of(LocalDate.of(i, i2 + 1, i3), this.fragment.getChallengeViewModel().startDate.toLocalTime(), this.fragment.getChallengeViewModel().startDate.getZone());
                Intrinsics.checkNotNullExpressionValue(of2, "of(...)");
                challengeViewModel2.getClass();
                challengeViewModel2.startDate = of2;
                this.fragment.updateStartDateText();
                return;
        }
    }
}
