/*
 * Holds the state of one check-in screen as an immutable value: its type, its toolbar data and UI
 * model, its instruction data and UI model, and two optional lists of model pairs. equals,
 * hashCode and toString all cover the same seven fields. Two states built from equal parts
 * therefore compare equal and hash alike.
 */
package app.checkin2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInUIState {

    public final CheckInType checkInType;
    public final ChallengeRow checkInToolbarDataModel;
    public final CheckInToolbarUIModel checkInToolbarUIModel;
    public final CheckInInstructionsDataModel checkInInstructionsDataModel;
    public final CheckInInstructionsUIModel checkInInstructionsUIModel;
    /**
     * This list is null when bit 0x20 of defaultsMask is set or when null is passed in.
     */
    public final List incrementableCheckInModelPairs;
    /**
     * This list is null when bit 0x40 of defaultsMask is set or when null is passed in.
     */
    public final List checkInModelPairs;

    /**
     * defaultsMask affects only the two lists. A value of 96 nulls both, 32 nulls only
     * incrementableCheckInModelPairs, 64 nulls only checkInModelPairs, and 0 keeps what was
     * passed; all other bits are ignored.
     */
    public CheckInUIState(CheckInType checkInType, ChallengeRow checkInToolbarDataModel, CheckInToolbarUIModel checkInToolbarUIModel, CheckInInstructionsDataModel checkInInstructionsDataModel, CheckInInstructionsUIModel checkInInstructionsUIModel, List incrementableCheckInModelPairs, List checkInModelPairs, int defaultsMask) {
        // Bits 0x20 and 0x40 mark the two lists as left at their default (null)
        if ((defaultsMask & 32) != 0) {
            incrementableCheckInModelPairs = null;
        }
        checkInModelPairs = (defaultsMask & 64) != 0 ? null : checkInModelPairs;
        this.checkInType = checkInType;
        this.checkInToolbarDataModel = checkInToolbarDataModel;
        this.checkInToolbarUIModel = checkInToolbarUIModel;
        this.checkInInstructionsDataModel = checkInInstructionsDataModel;
        this.checkInInstructionsUIModel = checkInInstructionsUIModel;
        this.incrementableCheckInModelPairs = incrementableCheckInModelPairs;
        this.checkInModelPairs = checkInModelPairs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInUIState)) {
            return false;
        }
        CheckInUIState checkInUIState = (CheckInUIState) obj;
        // checkInType is compared by identity, not with equals.
        if (this.checkInType != checkInUIState.checkInType) {
            return false;
        }
        // Intrinsics.areEqual handles nulls, so the remaining fields, including the nullable
        // lists, need no guards, and two null lists count as equal.
        if (!Intrinsics.areEqual(this.checkInToolbarDataModel, checkInUIState.checkInToolbarDataModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkInToolbarUIModel, checkInUIState.checkInToolbarUIModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkInInstructionsDataModel, checkInUIState.checkInInstructionsDataModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkInInstructionsUIModel, checkInUIState.checkInInstructionsUIModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incrementableCheckInModelPairs, checkInUIState.incrementableCheckInModelPairs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkInModelPairs, checkInUIState.checkInModelPairs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first five fields have hashCode called directly, so they must be non-null, while a
        // null list adds 0. With both lists null, and t, a, b, c, d as the five field hashes, the
        // result is ((((t*31+a)*31+b)*31+c)*31+d)*31*31.
        int result = this.checkInType.hashCode() * 31;
        result = (this.checkInToolbarDataModel.hashCode() + result) * 31;
        result = (this.checkInToolbarUIModel.hashCode() + result) * 31;
        result = (this.checkInInstructionsDataModel.hashCode() + result) * 31;
        result = (this.checkInInstructionsUIModel.hashCode() + result) * 31;
        List list = this.incrementableCheckInModelPairs;
        int hashCode = (result + (list == null ? 0 : list.hashCode())) * 31;
        List pairs = this.checkInModelPairs;
        return hashCode + (pairs != null ? pairs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CheckInUIState(checkInType=" + this.checkInType + ", checkInToolbarDataModel=" + this.checkInToolbarDataModel + ", checkInToolbarUIModel=" + this.checkInToolbarUIModel + ", checkInInstructionsDataModel=" + this.checkInInstructionsDataModel + ", checkInInstructionsUIModel=" + this.checkInInstructionsUIModel + ", incrementableCheckInModelPairs=" + this.incrementableCheckInModelPairs + ", checkInModelPairs=" + this.checkInModelPairs + ")";
    }
}
