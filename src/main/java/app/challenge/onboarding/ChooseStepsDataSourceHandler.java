package app.challenge.onboarding;

import android.content.Context;

import app.analytics.FoodHelpers;
import app.analytics.UserAnalyticsTracker;
import app.challenges.list.ChallengeListAdapter2;
import databinding.FragmentChooseStepsDatasourceBinding;
import provider.state.DataProviderType;

import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;
import com.zenmetec.challenges.ui.challenge_onboarding.ChooseStepsDataSourceFragment;

import java.util.List;
import java.util.Map;

/**
 * Three fragment callbacks chosen by switching_field. A value of 0 handles a provider tap, 1
 * receives all providers, and any other value receives the connected providers.
 */
public final class ChooseStepsDataSourceHandler extends Z7.l implements Y7.k {
    public final int switching_field;
    public final ChooseStepsDataSourceFragment this$0;

    public ChooseStepsDataSourceHandler(ChooseStepsDataSourceFragment chooseStepsDataSourceFragment, int i2) {
        super(1);
        this.switching_field = i2;
        this.this$0 = chooseStepsDataSourceFragment;
    }

    @Override // Y7.k
    public final Object invoke(Object obj) {
        String message;
        L7.o_2 unit = L7.o_2.a;
        ChooseStepsDataSourceFragment chooseStepsDataSourceFragment = this.this$0;
        String localizedMessage = "unknown error";
        switch (this.switching_field) {
            case 0:
                IntegratedSystemDataProvider integratedSystemDataProvider = (IntegratedSystemDataProvider) obj;
                Z7.j_2.f(integratedSystemDataProvider, "provider");
                f8.s_2[] kPropertyArr = ChooseStepsDataSourceFragment.delegatedProperties;
                String name = integratedSystemDataProvider.getName();
                // A null name is logged as "unknown provider", so the analytics map never holds
                // null.
                if (name == null) {
                    name = "unknown provider";
                }
                Map<String, ? extends Object> mapK0 = M7.E_2.k0(new L7.h_2("providerName", name));
                chooseStepsDataSourceFragment.getMobileAnalytics();
                UserAnalyticsTracker.trackEventWithAttributes("Choose Steps Connect Source", mapK0);
                // Non-remote providers navigate by a fixed action ID. Remote providers are passed
                // along through ChooseStepsDatasourceArgs.
                app.challenges.ui2.A_2 resourceAction = integratedSystemDataProvider.getType() != DataProviderType.Remote ? new a2.a_2(2131230973) : new ChooseStepsDatasourceArgs(integratedSystemDataProvider);
                // The keyboard is hidden even when the destination check below skips navigation.
                FoodHelpers.hideKeyboard(chooseStepsDataSourceFragment, chooseStepsDataSourceFragment.g0_3);
                // Navigate only while this fragment is still the current destination
                if (FoodHelpers.isCurrentDestination(2131230972, chooseStepsDataSourceFragment)) {
                    a.a_2.n(chooseStepsDataSourceFragment).p(resourceAction);
                }
                return unit;
            case 1:
                // L7.j_2.a gives null on success; otherwise it gives the failure, whose value is
                // not a list.
                Object obj2 = ((L7.j_2) obj).a;
                if (L7.j_2.a(obj2) == null) {
                    List providers = (List) obj2;
                    ChallengeListAdapter2 adapter = chooseStepsDataSourceFragment.adapter;
                    adapter.dataProviders = providers;
                    adapter.f();
                } else {
                    f8.s_2[] kPropertyArr2 = ChooseStepsDataSourceFragment.delegatedProperties;
                    // Analytics uses the localized message, falling back to "unknown error".
                    String localizedMessage2 = L7.j_2.a(obj2).getLocalizedMessage();
                    if (localizedMessage2 != null) {
                        localizedMessage = localizedMessage2;
                    }
                    Map<String, ? extends Object> mapK02 = M7.E_2.k0(new L7.h_2("error", localizedMessage));
                    chooseStepsDataSourceFragment.getMobileAnalytics();
                    UserAnalyticsTracker.trackEventWithAttributes("Fetch Data Providers Failed", mapK02);
                    Context contextX = chooseStepsDataSourceFragment.X();
                    Throwable thA2 = L7.j_2.a(obj2);
                    U9.d_2.a.l(thA2);
                    // The dialog uses getMessage instead. If there is no message, it falls back to
                    // a string resource.
                    if (thA2 == null || (localizedMessage = thA2.getMessage()) == null) {
                        localizedMessage = contextX.getString(2131820841);
                        Z7.j_2.e(localizedMessage, "getString(...)");
                    }
                    F8.c_2 alertDialogBuilder = new F8.c_2(contextX);
                    alertDialogBuilder.l(2131820805);
                    ((j.b_2) alertDialogBuilder.b).f = localizedMessage;
                    alertDialogBuilder.k(2131821408, null);
                    alertDialogBuilder.n();
                }
                return unit;
            default:
                Object obj3 = ((L7.j_2) obj).a;
                if (L7.j_2.a(obj3) == null) {
                    List<IntegratedSystemDataProvider> list = (List) obj3;
                    ChallengeListAdapter2 adapter2 = chooseStepsDataSourceFragment.adapter;
                    adapter2.connectedProviders = list;
                    adapter2.f();
                    // With connected providers labelled A and B, this logs providerCount 2 and
                    // providers "A,B".
                    Map<String, ? extends Object> mapL0 = M7.E_2.l0(new L7.h_2[]{new L7.h_2("providerCount", Integer.valueOf(list.size())), new L7.h_2("providers", M7.q_2.E0(list, ",", null, null, ProviderFunctions.PROVIDER_LABEL, 30))});
                    chooseStepsDataSourceFragment.getMobileAnalytics();
                    UserAnalyticsTracker.trackEventWithAttributes("Choose Steps Connected Integrations", mapL0);

                    // Continue is enabled only when at least one provider is connected; an empty
                    // list disables it.
                    f8.s_2 kProperty = ChooseStepsDataSourceFragment.delegatedProperties[0];
                    ((FragmentChooseStepsDatasourceBinding) chooseStepsDataSourceFragment.binding.p(chooseStepsDataSourceFragment, kProperty)).continueButton.setEnabled(!list.isEmpty());
                } else {
                    // On failure, the adapter and continue button are left untouched, so the
                    // button keeps its earlier state.
                    f8.s_2[] kPropertyArr3 = ChooseStepsDataSourceFragment.delegatedProperties;
                    String localizedMessage3 = L7.j_2.a(obj3).getLocalizedMessage();
                    if (localizedMessage3 != null) {
                        localizedMessage = localizedMessage3;
                    }
                    Map<String, ? extends Object> mapK03 = M7.E_2.k0(new L7.h_2("error", localizedMessage));
                    chooseStepsDataSourceFragment.getMobileAnalytics();
                    UserAnalyticsTracker.trackEventWithAttributes("Choose Steps Connected Integrations Error", mapK03);
                    Context contextX2 = chooseStepsDataSourceFragment.X();
                    Throwable thA3 = L7.j_2.a(obj3);
                    U9.d_2.a.l(thA3);
                    if (thA3 == null || (message = thA3.getMessage()) == null) {
                        message = contextX2.getString(2131820841);
                        Z7.j_2.e(message, "getString(...)");
                    }
                    F8.c_2 alertDialogBuilder2 = new F8.c_2(contextX2);
                    alertDialogBuilder2.l(2131820805);
                    ((j.b_2) alertDialogBuilder2.b).f = message;
                    alertDialogBuilder2.k(2131821408, null);
                    alertDialogBuilder2.n();
                }
                return unit;
        }
    }
}
