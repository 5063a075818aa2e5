/*
 * Immutable value of three resource ids for one points-type row: a title string, a description
 * string and a colour. Equality, hash and string form all use all three fields. RowAdapter's
 * no-argument constructor builds one per points type, and its binder resolves the ids through the
 * row view's context.
 */
package app.challenges.list;


public final class HowPointsWorkTypeRow {
    public final int typeTitleResId;
    public final int typeDescriptionResId;
    public final int typeColorResId;

    public HowPointsWorkTypeRow(int typeTitleResId, int typeDescriptionResId, int typeColorResId) {
        this.typeTitleResId = typeTitleResId;
        this.typeDescriptionResId = typeDescriptionResId;
        this.typeColorResId = typeColorResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is
        // compared.
        if (!(other instanceof HowPointsWorkTypeRow)) {
            return false;
        }
        HowPointsWorkTypeRow row = (HowPointsWorkTypeRow) other;
        if (this.typeTitleResId != row.typeTitleResId) {
            return false;
        }
        if (this.typeDescriptionResId != row.typeDescriptionResId) {
            return false;
        }
        return this.typeColorResId == row.typeColorResId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order title, description, colour, so equal
        // rows hash equally; with 1, 2, 3 this gives (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.typeColorResId) + (Integer.hashCode(this.typeTitleResId) * 31 + Integer.hashCode(this.typeDescriptionResId)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HowPointsWorkTypeRowData(typeTitleResId=");
        sb.append(this.typeTitleResId);
        sb.append(", typeDescriptionResId=");
        sb.append(this.typeDescriptionResId);
        sb.append(", typeColorResId=");
        return sb.append(this.typeColorResId).append(")").toString();

    }
}
