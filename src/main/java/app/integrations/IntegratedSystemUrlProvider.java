/*
 * Supplies one field of the connect screen's navigation arguments on demand: kind 0 returns the
 * provider and any other kind returns the URL.
 */
package app.integrations;

import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemConnectFragment;

import functions.Function0;
import jvm.Lambda;

public final class IntegratedSystemUrlProvider extends Lambda implements Function0 {
    public final int kind;
    public final IntegratedSystemConnectFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call reads connectViewModel again, so the result comes from whatever
                // arguments it currently holds.
                return ((IntegratedSystemConnectArgs) this.fragment.connectViewModel.getValue()).provider;
            default:
                return ((IntegratedSystemConnectArgs) this.fragment.connectViewModel.getValue()).url;
        }
    }

    public IntegratedSystemUrlProvider(IntegratedSystemConnectFragment integratedSystemConnectFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = integratedSystemConnectFragment;
    }
}
