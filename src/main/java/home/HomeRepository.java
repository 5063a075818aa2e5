package home;

import app.metrics.DailyMetricsStore;

/**
 * Home's points use case (CalculatePointsDetailsDataUseCase to HomeViewModel): the points rows of a
 * challenge are worked out from today's entries in this store (ChallengeItemsLoader).
 */
public final class HomeRepository {
    public final DailyMetricsStore metricsStore;

    public HomeRepository(DailyMetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}
