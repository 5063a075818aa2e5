/*
 * Bundles three click callbacks for the instructions screen: link, continue and don't-show-again.
 * equals runs Intrinsics.areEqual on each callback, so two models built with fresh lambda
 * instances are unequal unless those lambdas define equals. hashCode needs all three to be
 * non-null.
 */
package app.checkin2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInInstructionsUIModel {
    public final Function0 continueButtonClicked;
    public final Function0 dontShowAgainClicked;
    public final Function0 instructionsLinkClicked;

    /**
     * Parameter order is link, continue, don't-show-again, which is the same order as the fields
     * in equals and toString.
     */
    public CheckInInstructionsUIModel(Function0 instructionsLinkClicked, Function0 continueButtonClicked, Function0 dontShowAgainClicked) {
        this.instructionsLinkClicked = instructionsLinkClicked;
        this.continueButtonClicked = continueButtonClicked;
        this.dontShowAgainClicked = dontShowAgainClicked;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInInstructionsUIModel)) {
            return false;
        }
        CheckInInstructionsUIModel checkInInstructionsUIModel = (CheckInInstructionsUIModel) obj;
        return Intrinsics.areEqual(this.instructionsLinkClicked, checkInInstructionsUIModel.instructionsLinkClicked) && Intrinsics.areEqual(this.continueButtonClicked, checkInInstructionsUIModel.continueButtonClicked) && Intrinsics.areEqual(this.dontShowAgainClicked, checkInInstructionsUIModel.dontShowAgainClicked);
    }

    public int hashCode() {
        // Combined as (link*31 + continue)*31 + dontShowAgain. With hashes 1, 2 and 3 this gives
        // (31+2)*31+3 = 1026.
        return this.dontShowAgainClicked.hashCode() + ((this.continueButtonClicked.hashCode() + (this.instructionsLinkClicked.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "CheckInInstructionsUIModel(instructionsLinkClicked=" + this.instructionsLinkClicked + ", continueButtonClicked=" + this.continueButtonClicked + ", dontShowAgainClicked=" + this.dontShowAgainClicked + ")";
    }
}
