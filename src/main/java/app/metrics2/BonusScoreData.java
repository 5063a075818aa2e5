/*
 * Immutable bonus figure that pairs the points earned with the maximum available, compared by
 * value. The no-argument constructor gives 0 points and a 0.0 max.
 */
package app.metrics2;

public final class BonusScoreData {

    public final int points;
    public final double max;

    public BonusScoreData() {
        this(0, 0.0);
    }

    public BonusScoreData(int points, double max) {
        this.points = points;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BonusScoreData)) return false;

        BonusScoreData other = (BonusScoreData) obj;

        if (this.points != other.points) return false;

        // Double.compare, unlike ==, treats two NaN maxima as equal and 0.0 and -0.0 as different,
        // which matches Double.hashCode.
        return Double.compare(this.max, other.max) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(points);
        result = 31 * result + Double.hashCode(max);
        return result;
    }

    @Override
    public final String toString() {
        return "BonusScoreData(points=" + points + ", max=" + max + ")";
    }
}
