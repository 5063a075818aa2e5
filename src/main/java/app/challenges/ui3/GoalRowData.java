package app.challenges.ui3;




import kotlin.jvm.internal.Intrinsics;

public final class GoalRowData {
    public final String goalLabel;
    public final long goalLabelColor;
    public final String goalDescription;

    /**
     * The color comes first even though the label comes first in fields and toString. Only
     * goalLabel is null-checked.
     */
    public GoalRowData(long goalLabelColor, String goalLabel, String goalDescription) {
        Intrinsics.checkNotNullParameter(goalLabel, "goalLabel");
        this.goalLabel = goalLabel;
        this.goalLabelColor = goalLabelColor;
        this.goalDescription = goalDescription;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalRowData)) {
            return false;
        }
        GoalRowData goalRowData = (GoalRowData) other;
        // A Compose Color is its packed long, so equal colors are equal longs.
        if (!Intrinsics.areEqual(this.goalLabel, goalRowData.goalLabel) || this.goalLabelColor != goalRowData.goalLabelColor || !Intrinsics.areEqual(this.goalDescription, goalRowData.goalDescription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int labelHash = this.goalLabel.hashCode() * 31;
        int combined = (labelHash + Long.hashCode(this.goalLabelColor)) * 31;
        // Combines the label, the color and the description, the same three fields equals uses.
        return this.goalDescription.hashCode() + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalRowData(goalLabel=");
        sb.append(this.goalLabel);
        sb.append(", goalLabelColor=");
        // Color's own toString is not callable from Java; the packed value is printed.
        sb.append(this.goalLabelColor);
        sb.append(", goalDescription=");
        return sb.append(this.goalDescription).append(")").toString();

    }
}
