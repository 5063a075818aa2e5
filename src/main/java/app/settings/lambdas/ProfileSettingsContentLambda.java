/*
 * Replays one of eight screen-content composables with arguments captured at construction, so the
 * same call can be repeated later given only a composer and a flags value. The constructors store
 * an owner, a data object, a callback, a modifier slot and two flag ints. invoke casts these to
 * the types that the composable chosen by caseIndex expects and forwards them, with flags rebuilt
 * from changedBits. Cases 3 and 4 keep a Function2 in the modifier slot rather than a Modifier. A
 * stored object whose type does not match its case fails with ClassCastException when invoke casts
 * it.
 */
package app.settings.lambdas;

import J.g0_2;
import J.m2_2;
import J.v1_2;

import androidx.compose.ui.Modifier;

import app.checkin2.IncrementableCheckInDataModel;
import app.checkin2.IncrementableCheckInUIModel;

import checkinscreen.CheckInContent;

import com.zenmetec.challenges.data.user_metric_input.CallaRo;
import com.zenmetec.challenges.ui.authentication.ChallengesAutoLoginViewModel;
import com.zenmetec.challenges.ui.authentication.ChallengesLandingFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingInstructionsData;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingInstructionsFragment;
import com.zenmetec.challenges.ui.user_profile.ManageAdConsentFragment;
import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoFragment;
import com.zenmetec.challenges.ui.user_profile.PrivacySettings;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import landing.LandingUiModel;

/**
 * Restart lambdas of several composables merged into one class; caseIndex selects the composable.
 */
public final class ProfileSettingsContentLambda extends Lambda implements Function2 {
    /**
     * Values 0 to 6 have their own branches; every other value, 7 included, reaches the check-in
     * branch.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object data;
    /**
     * Holds whatever each target takes as its callback-like argument: a content or UI model in
     * cases 0 to 2 and 5, a v1_2 or T0.y_2 in cases 3 and 4, a Function0 in case 6 (passed after
     * the modifier) and a CallaRo otherwise.
     */
    public final Object callback;
    public final Object modifier;
    /**
     * Every forwarded call receives N.p_2.S(changedBits | 1); the OR sets the lowest bit before S
     * sees the value, so 6 becomes 7 and 7 stays 7.
     */
    public final int changedBits;
    /**
     * Forwarded unchanged as the last argument of every target call.
     */
    public final int defaultsBits;

    /**
     * Shortcut fixed to case 6. Here the modifier comes before the callback, the reverse of the
     * general constructor, which matches the argument order of
     * OnboardingInstructionsFragment.RenderInstructions.
     */
    public ProfileSettingsContentLambda(
            final OnboardingInstructionsFragment owner,
            final OnboardingInstructionsData data,
            final Modifier modifier,
            final Function0 callback,
            final int changedBits,
            final int defaultsBits) {
        super(2);
        caseIndex = 6;
        this.owner = owner;
        this.data = data;
        this.modifier = modifier;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    /**
     * General form. The caller must pair caseIndex with objects of the types that branch casts to,
     * because nothing checks them before invoke.
     */
    public ProfileSettingsContentLambda(
            final Object owner,
            final Object data,
            final Object callback,
            final Object modifier,
            final int changedBits,
            final int defaultsBits,
            final int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.data = data;
        this.callback = callback;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (caseIndex) {
            case 0:
                N.o_2 $composer2 = (N.o_2) $composer;
                $changed = ((Number) $changed).intValue();
                // Flags for the replayed call come from the captured changedBits, not from the
                // $changed argument.
                int changed = N.p_2.S(changedBits | 1);
                PrivacySettingsContent targetFieldCopy2 = (PrivacySettingsContent) callback;
                Modifier modifier1 = (Modifier) modifier;
                ManageAdConsentFragment.SettingsContent((ManageAdConsentFragment) owner, (PrivacySettings) data, targetFieldCopy2, modifier1, $composer2, changed, defaultsBits);
                return Unit.INSTANCE;
            case 1:
                N.o_2 $composer3 = (N.o_2) $composer;
                $changed = ((Number) $changed).intValue();
                int changed1 = N.p_2.S(changedBits | 1);
                SaleOfInfoUiModel targetFieldCopy9 = (SaleOfInfoUiModel) callback;
                Modifier modifier6 = (Modifier) modifier;
                ManageSaleOfPersonalInfoFragment.SettingsContent((ManageSaleOfPersonalInfoFragment) owner, (PrivacySettings) data, targetFieldCopy9, modifier6, $composer3, changed1, defaultsBits);
                return Unit.INSTANCE;
            case 2:
                N.o_2 $composer1 = (N.o_2) $composer;
                $changed = ((Number) $changed).intValue();
                int changed3 = N.p_2.S(changedBits | 1);
                PrivacySettingsUiModel targetFieldCopy7 = (PrivacySettingsUiModel) callback;
                Modifier modifier4 = (Modifier) modifier;
                // In this branch data must be a PrivacySettingsDataModel, not the PrivacySettings
                // used by cases 0 and 1.
                PrivacySettingsFragment.PrivacySettingsScreen((PrivacySettingsFragment) owner, (PrivacySettingsDataModel) data, targetFieldCopy7, modifier4, $composer1, changed3, defaultsBits);
                return Unit.INSTANCE;
            case 3:
                N.o_2 $composer4 = (N.o_2) $composer;
                $changed = ((Number) $changed).intValue();
                int changed2 = N.p_2.S(changedBits | 1);
                v1_2 targetFieldCopy3 = (v1_2) callback;
                // In cases 3 and 4 the modifier slot carries a Function2, passed where the other
                // cases pass a Modifier.
                Function2 function5 = (Function2) modifier;
                g0_2.g((J.P_2) owner, (m2_2) data, targetFieldCopy3, function5, $composer4, changed2, defaultsBits);
                return Unit.INSTANCE;
            case 4:
                N.o_2 $composer5 = (N.o_2) $composer;
                $changed = ((Number) $changed).intValue();
                int changed6 = N.p_2.S(changedBits | 1);
                T0.y_2 targetFieldCopy4 = (T0.y_2) callback;
                Function2 function6 = (Function2) modifier;
                // In this branch data is a Function0 rather than a model object.
                T0.k.a((T0.x_2) owner, (Function0) data, targetFieldCopy4, function6, $composer5, changed6, defaultsBits);
                return Unit.INSTANCE;
            case 5:
                N.o_2 $composer6 = (N.o_2) $composer;
                $changed = ((Number) $changed).intValue();
                int changed7 = N.p_2.S(changedBits | 1);
                LandingUiModel targetFieldCopy8 = (LandingUiModel) callback;
                Modifier modifier7 = (Modifier) modifier;
                ChallengesLandingFragment.showAutoLoginScreen((ChallengesLandingFragment) owner, (ChallengesAutoLoginViewModel) data, targetFieldCopy8, modifier7, $composer6, changed7, defaultsBits);
                return Unit.INSTANCE;
            case 6:
                N.o_2 $composer7 = (N.o_2) $composer;
                $changed = ((Number) $changed).intValue();
                int changed8 = N.p_2.S(changedBits | 1);
                Modifier modifier8 = (Modifier) modifier;
                Function0 targetFieldCopy5 = (Function0) callback;
                OnboardingInstructionsFragment.RenderInstructions((OnboardingInstructionsFragment) owner, (OnboardingInstructionsData) data, modifier8, targetFieldCopy5, $composer7, changed8, defaultsBits);
                return Unit.INSTANCE;
            default:/*caseIndex == 7*/
                N.o_2 $composer8 = (N.o_2) $composer;
                $changed = ((Number) $changed).intValue();
                int changed4 = N.p_2.S(changedBits | 1);
                CallaRo callaRo = (CallaRo) callback;
                Modifier modifier5 = (Modifier) modifier;
                // Here owner and data hold the check-in data and UI models instead of a fragment
                // and its settings.
                CheckInContent.CheckInScreen((IncrementableCheckInDataModel) owner, (IncrementableCheckInUIModel) data, callaRo, modifier5, $composer8, changed4, defaultsBits);
                return Unit.INSTANCE;
        }
    }
}
