/*
 * Value object for one check-in question: the metric it belongs to, three int ids for title, body
 * and question, and the list of level choices. equals and hashCode cover all five fields.
 * CheckInScreenContent picks the pair whose first element's type equals the input's metric and
 * passes that model to CheckInQuestion.render.
 */
package app.checkin2;


import com.zenmetec.challenges.data.model.MindfulMetric;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInDataModel {
    public final List checkInLevelChoices;
    public final int bodyRes;
    public final int questionRes;
    public final int titleRes;
    public final MindfulMetric type;

    public CheckInDataModel(MindfulMetric type, int titleRes, int bodyRes, int questionRes, List checkInLevelChoices) {
        this.type = type;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.questionRes = questionRes;
        this.checkInLevelChoices = checkInLevelChoices;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInDataModel)) {
            return false;
        }
        CheckInDataModel checkInDataModel = (CheckInDataModel) obj;
        // type is compared with ==, which matches for enum constants because each has one
        // instance; the list goes through Intrinsics.areEqual, so two null lists count as equal.
        return this.type == checkInDataModel.type && this.titleRes == checkInDataModel.titleRes && this.bodyRes == checkInDataModel.bodyRes && this.questionRes == checkInDataModel.questionRes && Intrinsics.areEqual(this.checkInLevelChoices, checkInDataModel.checkInLevelChoices);
    }

    public int hashCode() {
        // Needs a non-null type and list. Fields fold in order with a factor of 31: type hash h,
        // ids 1, 2, 3 and list hash L give ((((h*31+1)*31+2)*31+3)*31)+L.
        int typeHash = this.type.hashCode() * 31;
        int titleHash = (typeHash + this.titleRes) * 31;
        int bodyHash = (titleHash + this.bodyRes) * 31;
        int questionHash = (bodyHash + this.questionRes) * 31;
        return this.checkInLevelChoices.hashCode() + questionHash;
    }

    public String toString() {
        return "CheckInDataModel(type=" + this.type + ", titleRes=" + this.titleRes + ", bodyRes=" + this.bodyRes + ", questionRes=" + this.questionRes + ", checkInLevelChoices=" + this.checkInLevelChoices + ")";
    }
}
