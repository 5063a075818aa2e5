/*
 * Reads an int date field from a CachedChallengeSummary: selector 0 yields endDate and any other
 * selector yields startDate.
 */
package app.checkin2;

import app.callaRo.CachedChallengeSummary;

import java.util.function.ToIntFunction;

public final class CheckInIntExtractor implements ToIntFunction {
    public final int selector;

    public CheckInIntExtractor(int selector) {
        this.selector = selector;
    }

    public final int applyAsInt(Object summary) {
        switch (selector) {
            case 0:
                // An argument that is not a CachedChallengeSummary throws ClassCastException.
                return Integer.valueOf(((CachedChallengeSummary) summary).endDate).intValue();
            default:
                return Integer.valueOf(((CachedChallengeSummary) summary).startDate).intValue();
        }
    }
}
