/*
 * Read-only score view implemented by the RatingScore and RankHolder constants that
 * CheckInItem.getMetricScore returns.
 */
package app.checkin;

public interface MetricScore {
    int getMaxScore();

    int getScore();

    int getValue();
}
