/*
 * Value holder for three callbacks: a one-argument function stored as shareUsageData and two
 * zero-argument actions for the consent fields. Equality, hash and text are computed field by
 * field over those callbacks.
 */
package app.settings.lambdas;

import functions.Function1;
import functions.Supplier0;
import app.handlers.LambdaDispatch;
import jvm.Intrinsics;

public final class PrivacySettingsUiModel {
    public final Supplier0 manageAdConsent;
    public final Supplier0 manageSaleOfPersonalInformation;
    public final Function1 shareUsageData;

    /**
     * The LambdaDispatch becomes shareUsageData, and the two actions fill manageAdConsent and
     * manageSaleOfPersonalInformation in argument order.
     */
    public PrivacySettingsUiModel(LambdaDispatch lambda, PrivacySettingsAction action, PrivacySettingsAction action2) {
        this.shareUsageData = lambda;
        this.manageAdConsent = action;
        this.manageSaleOfPersonalInformation = action2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacySettingsUiModel)) {
            return false;
        }
        PrivacySettingsUiModel privacySettingsUiModel = (PrivacySettingsUiModel) other;
        // All three callbacks must match pairwise under Intrinsics.areEqual for two models to be
        // equal.
        if (Intrinsics.areEqual(this.shareUsageData, privacySettingsUiModel.shareUsageData) && Intrinsics.areEqual(this.manageAdConsent, privacySettingsUiModel.manageAdConsent) && Intrinsics.areEqual(this.manageSaleOfPersonalInformation, privacySettingsUiModel.manageSaleOfPersonalInformation)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as
        // ((shareUsageData*31)+manageAdConsent)*31+manageSaleOfPersonalInformation. Every field is
        // dereferenced here, so none may be null.
        return this.manageSaleOfPersonalInformation.hashCode() + ((this.manageAdConsent.hashCode() + (this.shareUsageData.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UiModel(shareUsageData=" + this.shareUsageData + ", manageAdConsent=" + this.manageAdConsent + ", manageSaleOfPersonalInformation=" + this.manageSaleOfPersonalInformation + ")";
    }
}
