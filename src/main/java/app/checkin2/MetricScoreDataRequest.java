/*
 * Request key pairing a calculation rule id with an optional metric type. The one-argument
 * constructor leaves the metric null. equals compares the id with Intrinsics.areEqual and the
 * metric by identity. hashCode counts a null metric as 0, so equal requests hash alike.
 */
package app.checkin2;

import com.zenmetec.challenges.data.model.MindfulMetric;

import kotlin.jvm.internal.Intrinsics;

public final class MetricScoreDataRequest {
    public final String calculationRuleId;
    public final MindfulMetric callaRoTypeForCachedData;

    public MetricScoreDataRequest(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
        // null here means the request carries no cached-data metric, and it is compared and hashed
        // as such.
        this.callaRoTypeForCachedData = null;
    }

    public MetricScoreDataRequest(String calculationRuleId, MindfulMetric callaRoTypeForCachedData) {
        this.calculationRuleId = calculationRuleId;
        this.callaRoTypeForCachedData = callaRoTypeForCachedData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricScoreDataRequest)) {
            return false;
        }
        MetricScoreDataRequest metricScoreDataRequest = (MetricScoreDataRequest) obj;
        return Intrinsics.areEqual(this.calculationRuleId, metricScoreDataRequest.calculationRuleId) && this.callaRoTypeForCachedData == metricScoreDataRequest.callaRoTypeForCachedData;
    }

    public int hashCode() {
        // calculationRuleId must be non-null or this throws NullPointerException. With no metric,
        // the hash is the id's hash times 31.
        int hashCode = this.calculationRuleId.hashCode() * 31;
        MindfulMetric mindfulMetric = this.callaRoTypeForCachedData;

        return hashCode + (mindfulMetric == null ? 0 : mindfulMetric.hashCode());
    }

    public String toString() {
        return "MetricScoreDataRequest(calculationRuleId=" + this.calculationRuleId + ", callaRoTypeForCachedData=" + this.callaRoTypeForCachedData + ")";
    }
}
