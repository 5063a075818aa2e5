/*
 * Immutable value describing one points entry: a numeric value and colour id, plus optional title,
 * icon and icon description ids. equals and hashCode cover all five fields, and toString labels it
 * ChallengeSummaryPointsDetailsData.
 */
package app.challenges;


public final class PointsDetailsData {
    public final double value;
    public final Integer titleId;
    public final int colorId;
    public final Integer iconId;
    public final Integer iconContentDescriptionId;

    // Set bits of defaults mark optional arguments that were left out
    public PointsDetailsData(Integer titleId, double value, int colorId, Integer iconId, Integer iconContentDescriptionId, int defaults) {
        // Only bits 1, 8 and 16 are read, nulling titleId, iconId and iconContentDescriptionId;
        // value and colorId are always taken as passed. For example, defaults = 9 nulls the title
        // and icon ids even if values were given, and keeps the description id.
        if ((defaults & 1) != 0) {
            titleId = null;
        }
        if ((defaults & 8) != 0) {
            iconId = null;
        }
        if ((defaults & 16) != 0) {
            iconContentDescriptionId = null;
        }
        this.titleId = titleId;
        this.value = value;
        this.colorId = colorId;
        this.iconId = iconId;
        this.iconContentDescriptionId = iconContentDescriptionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsDetailsData)) {
            return false;
        }
        PointsDetailsData pointsDetailsData = (PointsDetailsData) obj;
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, which keeps
        // equals consistent with Double.hashCode below.
        return java.util.Objects.equals(this.titleId, pointsDetailsData.titleId) && Double.compare(this.value, pointsDetailsData.value) == 0 && this.colorId == pointsDetailsData.colorId && java.util.Objects.equals(this.iconId, pointsDetailsData.iconId) && java.util.Objects.equals(this.iconContentDescriptionId, pointsDetailsData.iconContentDescriptionId);
    }

    @Override
    public final int hashCode() {
        Integer titleId = this.titleId;
        // A null field adds 0, and fields are folded in with the multiplier 31 in the same order
        // equals checks them.
        int hashCode = (titleId == null ? 0 : titleId.hashCode()) * 31;
        int hashCode2 = (Double.hashCode(this.value) + hashCode) * 31;
        int hashCode3 = (hashCode2 + Integer.hashCode(this.colorId)) * 31;
        Integer iconId = this.iconId;
        int hashCode4 = (hashCode3 + (iconId == null ? 0 : iconId.hashCode())) * 31;
        Integer descriptionId = this.iconContentDescriptionId;
        return hashCode4 + (descriptionId != null ? descriptionId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ChallengeSummaryPointsDetailsData(titleId=");
        stringBuilder.append(this.titleId);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", colorId=");
        stringBuilder.append(this.colorId);
        stringBuilder.append(", iconId=");
        stringBuilder.append(this.iconId);
        stringBuilder.append(", iconContentDescriptionId=");
        stringBuilder.append(this.iconContentDescriptionId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
