/*
 * Two shared one-argument functions, chosen by switching_field: PROVIDER_LABEL maps a
 * ProviderStatus to its label, and IS_POSITIVE maps an Integer to whether it is above zero.
 */
package app.challenge.onboarding;

import provider.state.ProviderStatus;

public final class ProviderFunctions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProviderFunctions PROVIDER_LABEL = new ProviderFunctions(1, 0);

    public static final ProviderFunctions IS_POSITIVE = new ProviderFunctions(1, 1);

    public final int switching_field;

    public ProviderFunctions(int i2, int i10) {
        super(i2);
        this.switching_field = i10;
    }

    @Override // Y7.k
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                ProviderStatus providerStatus = (ProviderStatus) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerStatus, "it");
                return providerStatus.getProviderLabel();
            default:
                Integer num = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                // The test is strictly greater than zero: 0 and -2 give false and 1 gives true; a
                // null input throws at checkNotNull first.
                return Boolean.valueOf(num.intValue() > 0);
        }
    }
}
