package app.challenges.ui3;

import com.google.android.material.datepicker.g_2;

import g0.q_2;

import w9.o_2;

import Z7.j_2;

public final class GoalRowData {
    public final String goalLabel;
    public final long goalLabelColor;
    public final String goalDescription;

    /**
     * The color comes first even though the label comes first in fields and toString. Only
     * goalLabel is passed to j_2.f.
     */
    public GoalRowData(long goalLabelColor, String goalLabel, String goalDescription) {
        j_2.f(goalLabel, "goalLabel");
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
        // The color is compared through q_2.c rather than as a raw long.
        if (!j_2.a(this.goalLabel, goalRowData.goalLabel) || !q_2.c(this.goalLabelColor, goalRowData.goalLabelColor) || !j_2.a(this.goalDescription, goalRowData.goalDescription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int labelHash = this.goalLabel.hashCode() * 31;
        int colorCompanion = q_2.j;
        int combined = o_2.e(this.goalLabelColor, labelHash, 31);
        // Combines the label, the color and the description, the same three fields equals uses.
        return this.goalDescription.hashCode() + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalRowData(goalLabel=");
        sb.append(this.goalLabel);
        sb.append(", goalLabelColor=");
        // The color is printed through q_2.i rather than as its raw long.
        sb.append(q_2.i(this.goalLabelColor));
        sb.append(", goalDescription=");
        return g_2.p(sb, this.goalDescription, ")");
    }
}
