/*
 * Immutable value type with one flag; its equality, hash and text all derive from that single
 * boolean.
 */
package app.settings.lambdas;

public final class PrivacyDataModel {
    public final boolean shareUsageData;

    public PrivacyDataModel(boolean z) {
        this.shareUsageData = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyDataModel)) {
            return false;
        }
        return this.shareUsageData == ((PrivacyDataModel) other).shareUsageData;
    }

    @Override
    public final int hashCode() {
        // True hashes to 1 and false to 0, so equal models always share a hash, matching equals.
        boolean z = this.shareUsageData;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "DataModel(shareUsageData=" + this.shareUsageData + ")";
    }
}
