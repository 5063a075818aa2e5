/*
 * Wraps a single Y7.k value for the opt-out-of-sale choice. Two instances are equal when Z7.j_2.a
 * accepts their optOut values.
 */
package app.settings.lambdas;

public final class SaleOfInfoUiModel {

    public final Y7.k optOut;

    public SaleOfInfoUiModel(Y7.k optOut) {
        this.optOut = optOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SaleOfInfoUiModel)) {
            return false;
        }
        SaleOfInfoUiModel other = (SaleOfInfoUiModel) obj;
        if (!Z7.j_2.a(this.optOut, other.optOut)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls optOut.hashCode() directly, so optOut must be non-null or a
        // NullPointerException is thrown here.
        return this.optOut.hashCode();
    }

    @Override
    public final String toString() {
        return "UiModel(optOutOfSaleOfPersonalInformation=" + this.optOut + ")";
    }
}
