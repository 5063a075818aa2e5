/*
 * Value object for the instructions screen: an instructions title id, an instructions id and an
 * optional link-title id. The continue and don't-show-again ids are not stored. hashCode and
 * toString still include them as the fixed R.string constants, while equals compares only the
 * three stored fields. Because those constants are the same for every instance, equal objects
 * still get equal hashes.
 */
package app.checkin2;


import com.zenmetec.challenges.R;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInInstructionsDataModel {
    /**
     * Nullable. null means there is no link title, and hashCode counts it as 0.
     */
    public final Integer instructionsLinkTitleRes;
    public final int instructionsRes;
    public final int instructionsTitleRes;

    public CheckInInstructionsDataModel(int instructionsTitleRes, int instructionsRes, Integer instructionsLinkTitleRes) {
        this.instructionsTitleRes = instructionsTitleRes;
        this.instructionsRes = instructionsRes;
        this.instructionsLinkTitleRes = instructionsLinkTitleRes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInInstructionsDataModel)) {
            return false;
        }
        CheckInInstructionsDataModel checkInInstructionsDataModel = (CheckInInstructionsDataModel) obj;
        return this.instructionsTitleRes == checkInInstructionsDataModel.instructionsTitleRes && this.instructionsRes == checkInInstructionsDataModel.instructionsRes && Intrinsics.areEqual(this.instructionsLinkTitleRes, checkInInstructionsDataModel.instructionsLinkTitleRes);
    }

    public int hashCode() {
        // With title 1, instructions 2 and no link, titleHash is 31 and instructionsHash is 1023.
        // The result is (1023*31 + check_in_continue)*31 + check_in_dont_show_again.
        int titleHash = Integer.hashCode(this.instructionsTitleRes) * 31;
        int instructionsHash = (titleHash + this.instructionsRes) * 31;
        Integer linkTitleRes = this.instructionsLinkTitleRes;
        int continueHash = ((instructionsHash + (linkTitleRes == null ? 0 : linkTitleRes.hashCode())) * 31 + R.string.check_in_continue) * 31;
        return Integer.hashCode(R.string.check_in_dont_show_again) + continueHash;
    }

    public String toString() {
        return "CheckInInstructionsDataModel(instructionsTitleRes=" + this.instructionsTitleRes + ", instructionsRes=" + this.instructionsRes + ", instructionsLinkTitleRes=" + this.instructionsLinkTitleRes + ", continueButtonTitleRes=R.string.check_in_continue, dontShowAgainRes=R.string.check_in_dont_show_again)";
    }
}
