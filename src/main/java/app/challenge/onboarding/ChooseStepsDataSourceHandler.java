/*
 * Handles three onboarding callbacks for the step data source screen; switching_field, set at
 * construction, picks which one. Case 0 reacts to a tapped provider: it logs the choice, picks a
 * navigation action from the provider type, and navigates only while the screen is still showing.
 * Case 1 and the default case take a result object. On success they load the provider list into
 * the fragment's adapter, case 1 into rows and the default case into data. On failure they log the
 * error, write it to Timber and show an alert dialog. The default case also enables the continue
 * button only when connected integrations exist.
 */
package app.challenge.onboarding;

import com.zenmetec.challenges.R;
import android.content.Context;

import app.analytics.FoodHelpers;
import app.analytics.UserAnalyticsTracker;
import app.challenges.list.IntegrationListAdapter;
import com.zenmetec.challenges.databinding.FragmentChooseStepsDatasourceBinding;
import provider.state.DataProviderType;

import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;
import com.zenmetec.challenges.ui.challenge_onboarding.ChooseStepsDataSourceFragment;

import java.util.List;
import java.util.Map;

public final class ChooseStepsDataSourceHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 handles a provider tap, 1 the fetched provider list, and any other value the connected
     * integrations result.
     */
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChooseStepsDataSourceFragment chooseStepsDataSourceFragment = this.this$0;
        // Fallback for the analytics error attribute when the throwable has no localized message;
        // case 1 later reuses this same variable for the dialog text.
        String localizedMessage = "unknown error";
        switch (this.switching_field) {
            case 0:
                IntegratedSystemDataProvider integratedSystemDataProvider = (IntegratedSystemDataProvider) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(integratedSystemDataProvider, "provider");
                String name = integratedSystemDataProvider.getName();
                // A provider without a name is logged as unknown provider, so no null goes into
                // the analytics map.
                if (name == null) {
                    name = "unknown provider";
                }
                Map<String, ? extends Object> mapK0 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("providerName", name));
                chooseStepsDataSourceFragment.getMobileAnalytics();
                UserAnalyticsTracker.trackEventWithAttributes("Choose Steps Connect Source", mapK0);
                // Any type other than Remote goes to the Google Fit connect screen; only Remote
                // providers open the integration details, which carry the provider itself.
                androidx.navigation.NavDirections resourceAction = integratedSystemDataProvider.getType() != DataProviderType.Remote ? new androidx.navigation.ActionOnlyNavDirections(R.id.action_chooseStepsDataSource_to_connectGoogleFit) : new ChooseStepsDatasourceToIntegrationDetails(integratedSystemDataProvider);
                FoodHelpers.hideKeyboard(chooseStepsDataSourceFragment, chooseStepsDataSourceFragment.getView());
                // Navigate only while this fragment is still the current destination
                if (FoodHelpers.isCurrentDestination(R.id.onboardingChooseStepsDataSource, chooseStepsDataSourceFragment)) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(chooseStepsDataSourceFragment).navigate(resourceAction);
                }
                return unit;
            case 1:
                // obj is a result box: the branch below depends only on whether errorOrNull
                // returns null, and the value is cast to a List only on that success path.
                Object obj2 = app.handlers.ResultBoxes.valueOrNull(obj);
                if (app.handlers.ResultBoxes.errorOrNull(obj) == null) {
                    List providers = (List) obj2;
                    IntegrationListAdapter adapter = chooseStepsDataSourceFragment.adapter;
                    // Replaces the adapter's rows wholesale, so notifyDataSetChanged is needed for
                    // the list to redraw.
                    adapter.rows = providers;
                    adapter.notifyDataSetChanged();
                } else {
                    String localizedMessage2 = app.handlers.ResultBoxes.errorOrNull(obj).getLocalizedMessage();
                    if (localizedMessage2 != null) {
                        localizedMessage = localizedMessage2;
                    }
                    Map<String, ? extends Object> mapK02 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("error", localizedMessage));
                    chooseStepsDataSourceFragment.getMobileAnalytics();
                    UserAnalyticsTracker.trackEventWithAttributes("Fetch Data Providers Failed", mapK02);
                    Context contextX = chooseStepsDataSourceFragment.requireContext();
                    Throwable thA2 = app.handlers.ResultBoxes.errorOrNull(obj);
                    timber.log.Timber.Forest.e(thA2);
                    // The dialog uses getMessage, not the localized message logged above; when the
                    // throwable or its message is null, it falls back to the error_unknown string.
                    if (thA2 == null || (localizedMessage = thA2.getMessage()) == null) {
                        localizedMessage = contextX.getString(R.string.error_unknown);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localizedMessage, "getString(...)");
                    }
                    com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(contextX);
                    alertDialogBuilder.setTitle(R.string.data_providers_error_title);
                    alertDialogBuilder.setMessage(localizedMessage);
                    alertDialogBuilder.setPositiveButton(R.string.ok, null);
                    alertDialogBuilder.show();
                }
                return unit;
            default:
                Object obj3 = app.handlers.ResultBoxes.valueOrNull(obj);
                if (app.handlers.ResultBoxes.errorOrNull(obj) == null) {
                    List<IntegratedSystemDataProvider> list = (List) obj3;
                    IntegrationListAdapter adapter2 = chooseStepsDataSourceFragment.adapter;
                    // On success this path fills the adapter's data field, unlike case 1, which
                    // fills rows.
                    adapter2.data = list;
                    adapter2.notifyDataSetChanged();
                    // A limit of -1 makes joinToString keep every element, so the "..." marker is
                    // never added; e.g. two providers labelled A and B give providerCount 2 and
                    // providers "A,B".
                    Map<String, ? extends Object> mapL0 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("providerCount", Integer.valueOf(list.size())), new kotlin.Pair("providers", kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", ProviderFunctions.PROVIDER_LABEL))});
                    chooseStepsDataSourceFragment.getMobileAnalytics();
                    UserAnalyticsTracker.trackEventWithAttributes("Choose Steps Connected Integrations", mapL0);

                    // An empty list disables continue, so the user cannot move on without at least
                    // one connected integration.
                    chooseStepsDataSourceFragment.getBinding().continueButton.setEnabled(!list.isEmpty());
                } else {
                    String localizedMessage3 = app.handlers.ResultBoxes.errorOrNull(obj).getLocalizedMessage();
                    if (localizedMessage3 != null) {
                        localizedMessage = localizedMessage3;
                    }
                    Map<String, ? extends Object> mapK03 = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("error", localizedMessage));
                    chooseStepsDataSourceFragment.getMobileAnalytics();
                    UserAnalyticsTracker.trackEventWithAttributes("Choose Steps Connected Integrations Error", mapK03);
                    Context contextX2 = chooseStepsDataSourceFragment.requireContext();
                    Throwable thA3 = app.handlers.ResultBoxes.errorOrNull(obj);
                    timber.log.Timber.Forest.e(thA3);
                    // Same fallback as case 1: a null throwable or message shows the error_unknown
                    // string instead.
                    if (thA3 == null || (message = thA3.getMessage()) == null) {
                        message = contextX2.getString(R.string.error_unknown);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder2 = new com.google.android.material.dialog.MaterialAlertDialogBuilder(contextX2);
                    alertDialogBuilder2.setTitle(R.string.data_providers_error_title);
                    alertDialogBuilder2.setMessage(message);
                    alertDialogBuilder2.setPositiveButton(R.string.ok, null);
                    alertDialogBuilder2.show();
                }
                return unit;
        }
    }
}
