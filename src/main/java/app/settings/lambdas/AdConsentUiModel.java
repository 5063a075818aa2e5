/*
 * Wraps a single Y7.k value for the interest-based-ads choice. Equality is decided by Z7.j_2.a on
 * optIn alone, and the string form names that one value.
 */
package app.settings.lambdas;

public final class AdConsentUiModel {

    public final Y7.k optIn;

    public AdConsentUiModel(Y7.k optIn) {
        this.optIn = optIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdConsentUiModel)) {
            return false;
        }
        AdConsentUiModel other = (AdConsentUiModel) obj;
        if (!Z7.j_2.a(this.optIn, other.optIn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls optIn.hashCode() directly, so a null optIn throws NullPointerException here.
        return this.optIn.hashCode();
    }

    @Override
    public final String toString() {
        return "UiModel(optInToInterestBasedAds=" + this.optIn + ")";
    }
}
