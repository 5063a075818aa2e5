/*
 * Backs three callbacks of the challenge creation screen, chosen by kind: building the challenge
 * type radio buttons, validating the form and starting creation when the submit menu item is
 * pressed, and showing or hiding the loading spinner. Each call reads views through the fragment's
 * binding, so it must run while that binding exists. Submission is guarded by the fragment's
 * firstLoad flag. The flag is taken with a compare-and-set before validation, and this code puts
 * it back only when validation fails, so after a valid submit further presses do nothing here
 * until something else sets it again.
 */
package app.challenge.ui;

import com.zenmetec.challenges.R;
import android.content.Context;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelKt;

import app.challenges.ChallengeCatalog;
import app.challenges.ChallengeDescriptor;

import com.zenmetec.challenges.data.ChallengeCreateRequest;
import com.zenmetec.challenges.data.model.ChallengeCompetitionType;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeFragment;
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeViewModel;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import com.zenmetec.challenges.databinding.FragmentCreateChallengeBinding;
import app.analytics.FoodHelpers;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

// kind 0 fills the challenge type choices, kind 1 handles the menu's create action, any other kind shows or hides the spinner
public final class CreateChallengeHandler extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the spinner branch.
     */
    public final int kind;

    /**
     * Fragment whose binding, view models and fields every branch reads; held as a plain strong
     * reference for as long as the handler lives.
     */
    public final CreateChallengeFragment fragment;

    public CreateChallengeHandler(CreateChallengeFragment fragment, int kind) {
        // Arity 1: invoke takes exactly one argument, a Boolean for kind 0 and for the spinner
        // branch, and a MenuItem for kind 1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        CreateChallengeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The Boolean decides whether the MindfulEatWell option is offered; a null
                // argument fails when it is unboxed.
                boolean enabled = ((Boolean) object).booleanValue();
                KProperty[] properties = CreateChallengeFragment.bindingProperties;
                fragment.getClass();
                // Only the first button actually added is checked, so the group starts with one
                // selection even when a skipped MindfulEatWell descriptor comes first.
                boolean first = true;
                for (ChallengeDescriptor descriptor : (Collection<ChallengeDescriptor>) ChallengeCatalog.challenges.values()) {
                    // Every descriptor is added except MindfulEatWell when enabled is false; with
                    // four catalog entries, one of them MindfulEatWell, and enabled false, three
                    // buttons appear.
                    if (descriptor.type != ChallengeType.MindfulEatWell || enabled) {
                        RadioButton radioButton = new RadioButton(fragment.requireContext());
                        // The submit branch maps checked ids through the R.id constants below, so
                        // a descriptor whose buttonId matches none of them is submitted as
                        // ChallengeType.Unknown.
                        radioButton.setId(descriptor.buttonId);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
                        radioButton.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
                        radioButton.setChecked(first);
                        radioButton.setText(descriptor.titleRes);
                        radioButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.create_challenge_radio_text));
                        radioButton.setTextSize(18.0f);
                        // Buttons are appended, so running this branch twice without emptying the
                        // group adds a second set.
                        fragment.getBinding().challengeType.addView(radioButton);
                        first = false;
                    }
                }
                return unit;
            case 1:
                MenuItem item = (MenuItem) object;
                Intrinsics.checkNotNullParameter(item, "item");
                // compareAndSet(true, false) lets one press through; other menu items, and presses
                // while the flag is false, return without doing anything.
                if (item.getItemId() == R.id.submit && fragment.firstLoad.compareAndSet(true, false)) {
                    // These raw texts go into the request unchanged; the trimmed copies made below
                    // only feed the length checks. String.valueOf turns a null Editable into the
                    // text "null".
                    String nameText = String.valueOf(fragment.getBinding().title.getText());
                    String descriptionText = String.valueOf(fragment.getBinding().subTitle.getText());
                    ChallengeType challengeType;
                    // getCheckedRadioButtonId returns -1 when nothing is checked, which lands in
                    // the default Unknown case.
                    switch (fragment.getBinding().challengeType.getCheckedRadioButtonId()) {
                        case R.id.calorie_challenge:
                            challengeType = ChallengeType.MindfulEatWell;
                            break;
                        case R.id.mindfulness_challenge:
                            challengeType = ChallengeType.Mindfulness;
                            break;
                        case R.id.move_challenge:
                            challengeType = ChallengeType.Move;
                            break;
                        case R.id.wellness_challenge:
                            challengeType = ChallengeType.TotalWellness;
                            break;
                        default:
                            challengeType = ChallengeType.Unknown;
                            break;
                    }
                    ChallengeCompetitionType competitionType = fragment.getCompetitionType();
                    if (fragment.logCreateChallengeEventUseCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("validateCreateChallengeUseCase");
                        throw null;
                    }
                    FragmentCreateChallengeBinding createChallengeBinding = fragment.getBinding();
                    Intrinsics.checkNotNullExpressionValue(createChallengeBinding, "<get-binding>(...)");
                    // Both dates come from the view model; a null one fails the checks below
                    // before any error is cleared or validated.
                    ZonedDateTime startDate = fragment.getChallengeViewModel().startDate;
                    ZonedDateTime endDate = fragment.getChallengeViewModel().endDate;
                    Intrinsics.checkNotNullParameter(startDate, "startDate");
                    Intrinsics.checkNotNullParameter(endDate, "endDate");

                    // Clear earlier errors, then check name, description and dates in that order
                    Context context = createChallengeBinding.rootView.getContext();
                    TextInputLayout nameLayout = createChallengeBinding.nameLayout;
                    nameLayout.setError(null);
                    TextInputLayout descriptionLayout = createChallengeBinding.descriptionLayout;
                    descriptionLayout.setError(null);
                    TextInputLayout startDateLayout = createChallengeBinding.startDateLayout;
                    startDateLayout.setError(null);
                    TextInputLayout endDateLayout = createChallengeBinding.endDateLayout;
                    endDateLayout.setError(null);
                    Intrinsics.checkNotNull(context);
                    Editable nameEditable = createChallengeBinding.title.getText();
                    String trimmedName;
                    if (nameEditable != null) {
                        trimmedName = StringsKt.trim(nameEditable).toString();
                    } else {
                        trimmedName = null;
                    }
                    ValidationError errorType;
                    // The name needs at least three characters after trimming: "  ab " trims to
                    // "ab", length 2, and fails with NameRequired. A null Editable fails the same
                    // way.
                    if (trimmedName != null && trimmedName.length() >= 3) {
                        Editable descriptionEditable = createChallengeBinding.subTitle.getText();
                        String trimmedDescription;
                        if (descriptionEditable != null) {
                            trimmedDescription = StringsKt.trim(descriptionEditable).toString();
                        } else {
                            trimmedDescription = null;
                        }
                        // The description follows the same three-character rule and is checked
                        // only once the name passes, so at most one field error is set per submit.
                        if (trimmedDescription != null && trimmedDescription.length() >= 3) {
                            // Only calendar days are compared; toLocalDate drops the time of day,
                            // keeping each value's own zone date.
                            LocalDate startDay = startDate.toLocalDate();
                            LocalDate endDay = endDate.toLocalDate();
                            // A start of today passes; only days before today's date in the system
                            // default zone are rejected.
                            if (startDay.compareTo(LocalDate.now()) < 0) {
                                startDateLayout.setError(context.getString(R.string.create_challenge_start_in_past_error));
                                errorType = ValidationError.StartDateInThePast;
                            } else if (startDay.compareTo(endDay) > 0) {
                                startDateLayout.setError(context.getString(R.string.create_challenge_start_after_end_error));
                                errorType = ValidationError.StartDateAfterEndDate;
                            } else if (endDay.compareTo(startDay.plusMonths(2L)) > 0) {
                                endDateLayout.setError(context.getString(R.string.create_challenge_duration_error));
                                errorType = ValidationError.DurationTooLong;
                            } else {
                                errorType = null;
                            }
                        } else {
                            descriptionLayout.setError(context.getString(R.string.create_challenge_description_error));
                            errorType = ValidationError.DescriptionRequired;
                        }
                    } else {
                        nameLayout.setError(context.getString(R.string.create_challenge_name_error));
                        errorType = ValidationError.NameRequired;
                    }
                    // Only failures are passed to logCreateChallengeResult; a valid form logs
                    // nothing here.
                    if (errorType != null) {
                        fragment.logCreateChallengeResult(errorType);
                    }
                    if (errorType == null) {
                        // The second argument is true only for the Teams competition type, and
                        // both dates are sent as FoodHelpers.toDaysSince2001 values rather than as
                        // ZonedDateTime.
                        ChallengeCreateRequest request = new ChallengeCreateRequest(
                                challengeType.getValue(),
                                competitionType == ChallengeCompetitionType.Teams,
                                nameText,
                                descriptionText,
                                FoodHelpers.toDaysSince2001(fragment.getChallengeViewModel().startDate),
                                FoodHelpers.toDaysSince2001(fragment.getChallengeViewModel().endDate),
                                "893FAB7F8EFA4BE3A7BA7DDA279644E0",
                                fragment.getArenaViewModel().getSelectedArenaId(),
                                fragment.banner);
                        CreateChallengeViewModel model = fragment.getChallengeViewModel();
                        // Creation runs as CreateChallengeCoroutine in the view model's scope, so
                        // it follows the view model's lifetime rather than the fragment's.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateChallengeCoroutine(model, request, null));
                    } else {
                        // Restores the flag so the user can correct the form and press submit
                        // again.
                        fragment.firstLoad.set(true);
                    }
                }
                return unit;
            default:
                // A null value fails the checkNotNull below before the visibility changes.
                Boolean isLoading = (Boolean) object;
                KProperty[] loadingProperties = CreateChallengeFragment.bindingProperties;
                View loadingSpinner = fragment.getBinding().loadingSpinner;
                Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
                Intrinsics.checkNotNull(isLoading);
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden spinner takes no layout space.
                loadingSpinner.setVisibility(isLoading.booleanValue() ? 0 : 8);
                return unit;
        }
    }
}
