/*
 * Value object holding three int fields: title, body and value label. equals compares them field
 * by field, and hashCode folds them with a factor of 31.
 */
package app.checkin2;


public final class IncrementableCheckInDataModel {
    public final int bodyRes;
    public final int titleRes;
    public final int valueLabelRes;

    public IncrementableCheckInDataModel(int titleRes, int bodyRes, int valueLabelRes) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.valueLabelRes = valueLabelRes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncrementableCheckInDataModel)) {
            return false;
        }
        IncrementableCheckInDataModel incrementableCheckInDataModel = (IncrementableCheckInDataModel) obj;
        return this.titleRes == incrementableCheckInDataModel.titleRes && this.bodyRes == incrementableCheckInDataModel.bodyRes && this.valueLabelRes == incrementableCheckInDataModel.valueLabelRes;
    }

    public int hashCode() {
        // With title 1, body 2 and label 3, the hash is (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.valueLabelRes) + (Integer.hashCode(this.titleRes) * 31 + this.bodyRes) * 31;
    }

    public String toString() {
        return "IncrementableCheckInDataModel(titleRes=" + this.titleRes + ", bodyRes=" + this.bodyRes + ", valueLabelRes=" + this.valueLabelRes + ")";
    }
}
