/*
 * Mutable score for one metric: the current value, the points earned, the goal and the maximum.
 * sum folds a list into a fresh total one figure at a time. Equality and hashing cover all four
 * doubles, so changing a field of an instance held in a hash-based set, or used as a map key,
 * changes its hash.
 */
package app.metrics2;

public final class MetricScoreData {

    public double current;
    public double points;
    public double goal;
    public double max;

    public MetricScoreData(double current, double points, double goal, double max) {
        this.current = current;
        this.points = points;
        this.goal = goal;
        this.max = max;
    }

    // Bit 1 of the mask set leaves current at 0; points, goal and max are always 0
    public MetricScoreData(int mask, double current) {
        // For example, mask 14 has bit 1 clear, so new MetricScoreData(14, 5.0) keeps current at
        // 5.0.
        this(((mask & 1) != 0) ? 0.0d : current, 0.0d, 0.0d, 0.0d);
    }

    /** One row's score for several metrics shown together: each figure is the sum of theirs. */
    public static MetricScoreData sum(java.util.List<MetricScoreData> scores) {
        // A new total is filled, so the inputs are not changed. An empty list yields all zeros,
        // and a null list or element throws NullPointerException.
        MetricScoreData total = new MetricScoreData(0.0, 0.0, 0.0, 0.0);
        for (MetricScoreData score : scores) {
            total.current += score.current;
            total.points += score.points;
            total.goal += score.goal;
            total.max += score.max;
        }
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetricScoreData)) return false;

        MetricScoreData that = (MetricScoreData) obj;

        if (Double.compare(this.current, that.current) != 0) return false;
        if (Double.compare(this.points, that.points) != 0) return false;
        if (Double.compare(this.goal, that.goal) != 0) return false;
        return Double.compare(this.max, that.max) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(current);
        result = 31 * result + Double.hashCode(points);
        result = 31 * result + Double.hashCode(goal);
        result = 31 * result + Double.hashCode(max);
        return result;
    }

    @Override
    public final String toString() {
        return "MetricScoreData(current=" + current + ", points=" + points + ", goal=" + goal + ", max=" + max + ")";
    }
}
