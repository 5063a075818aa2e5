/*
 * Handles the results and menu events of the integrated-system detail screen as one-argument
 * functions, with the behaviour chosen by kind. Kind 0 opens the connection URL from a result,
 * kind 1 handles a force-sync result, kind 2 navigates up, and kind 3 handles toolbar menu clicks.
 * Any other kind takes the list of provider statuses and redraws the screen. The status branch
 * stores the matching ProviderStatus in the fragment's toolbarController and menuVisible fields,
 * which the URL and menu branches read later.
 */
package app.integrations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemDetailFragment;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.analytics.UserAnalyticsTracker;
import app.deeplink.DeepLinkRegistry;
import timber.log.Timber;
import provider.state.ProviderStatus;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.handlers.ResultBoxes;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import android.app.AlertDialog.Builder;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;

public final class IntegratedSystemDetailObserver extends Lambda implements Function1 {
    /**
     * 0 is the connection URL, 1 the force-sync result, 2 navigate up and 3 a menu click; every
     * other value is the status-list handler.
     */
    public final int kind;
    public final IntegratedSystemDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Object result = obj;
                Intrinsics.checkNotNull(result);
                // The value is read before the error. A null error from ResultBoxes counts as
                // success, and in that case the value is cast to the URL String.
                Object value = ResultBoxes.valueOrNull(result);
                IntegratedSystemDetailFragment integratedSystemDetailFragment = this.fragment;
                Throwable error = ResultBoxes.errorOrNull(result);
                if (error == null) {
                    String url = (String) value;
                    Timber.i("Opening browser with: ".concat(url));
                    ProviderStatus toolbarController = integratedSystemDetailFragment.toolbarController;
                    String providerName;
                    // The label comes from ProviderStatus.toString, not getProviderLabel.
                    // toolbarController stays null until the status-list branch finds a match, so
                    // a URL arriving before then is reported under unknown provider.
                    if (toolbarController == null || (providerName = toolbarController.toString()) == null) {
                        providerName = "unknown provider";
                    }
                    Map map = MapsKt.mapOf(new Pair("provider", providerName), new Pair("url", url));
                    integratedSystemDetailFragment.getMobileAnalytics();
                    UserAnalyticsTracker.trackEventWithAttributes("Integrated System Connect Tapped", map);
                    ArrayList links = DeepLinkRegistry.links;
                    // Only a weak reference is stored, so the registry alone does not keep the
                    // fragment from being garbage collected after it is destroyed.
                    WeakReference reference = new WeakReference<>(integratedSystemDetailFragment);
                    // Registers this fragment for the integrations deep link
                    DeepLinkRegistry.callbacks.put("challengesapp://integrations", reference);
                    // Hands the URL to whatever app handles ACTION_VIEW. If no app can,
                    // startActivity throws ActivityNotFoundException.
                    integratedSystemDetailFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } else {
                    KProperty[] properties = IntegratedSystemDetailFragment.bindingProperties;
                    integratedSystemDetailFragment.getClass();
                    String localizedMessage = error.getLocalizedMessage();
                    // Analytics falls back to unknown error, while the dialog below uses
                    // getMessage and falls back to the error_default_message string, so the two
                    // texts can differ.
                    String errorMessage = localizedMessage == null ? "unknown error" : localizedMessage;
                    Map mapOf = MapsKt.mapOf(new Pair("error", errorMessage));
                    integratedSystemDetailFragment.getMobileAnalytics();
                    // Retrieval failures are sent as a separate event whose only attribute is the
                    // error text.
                    UserAnalyticsTracker.trackEventWithAttributes("Retrieve Connection Url Failed", mapOf);
                    Context requireContext = integratedSystemDetailFragment.requireContext();
                    Throwable failure = ResultBoxes.errorOrNull(result);
                    Timber.e(failure);
                    String message;
                    if (failure != null) {
                        message = failure.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = requireContext.getString(R.string.error_default_message);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    // The OK button has no listener, so tapping it only dismisses the dialog.
                    Builder alertDialogBuilder = new Builder(requireContext);
                    alertDialogBuilder.setTitle((int) R.string.error_generic_title);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setPositiveButton((int) R.string.ok, (android.content.DialogInterface.OnClickListener) null);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object result = obj;
                Intrinsics.checkNotNull(result);
                Object value = ResultBoxes.valueOrNull(result);
                IntegratedSystemDetailFragment integratedSystemDetailFragment = this.fragment;
                // On success the Boolean value is only unboxed, so true and false both lead to a
                // reload. A null value would throw NullPointerException when unboxed.
                if (ResultBoxes.errorOrNull(result) == null) {
                    ((Boolean) value).booleanValue();
                    KProperty[] properties = IntegratedSystemDetailFragment.bindingProperties;
                    integratedSystemDetailFragment.loadIntegrations();
                } else {
                    ((ProgressBar) integratedSystemDetailFragment.getBinding().toolbar.spinner).setVisibility(8);
                    // On failure the toolbar spinner is hidden at once, since no reload follows to
                    // hide it. The dialog uses the integrations_open_error title.
                    Context requireContext = integratedSystemDetailFragment.requireContext();
                    Throwable failure = ResultBoxes.errorOrNull(result);
                    Timber.e(failure);
                    String message;
                    if (failure != null) {
                        message = failure.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = requireContext.getString(R.string.error_default_message);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    Builder alertDialogBuilder = new Builder(requireContext);
                    alertDialogBuilder.setTitle((int) R.string.integrations_open_error);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setPositiveButton((int) R.string.ok, (android.content.DialogInterface.OnClickListener) null);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object result = obj;
                // The value is ignored, and any emission leaves this screen.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            }
            case 3: {
                MenuItem menuItem = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(menuItem, "item");
                // Only the force-sync item is handled; any other item falls through to return Unit
                // with no effect.
                if (menuItem.getItemId() == R.id.menu_item_force_sync) {
                    KProperty[] properties = IntegratedSystemDetailFragment.bindingProperties;
                    ProgressBar progressBar = (ProgressBar) this.fragment.getBinding().toolbar.spinner;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "toolbarLoadingSpinner");
                    // Shown here and hidden again by the status-list branch, which clears it on
                    // both success and failure, or by the sync result when the sync fails.
                    progressBar.setVisibility(0);
                    ProviderStatus toolbarController = this.fragment.toolbarController;
                    String providerLabel;
                    // Analytics receives the literal string null when no status or no name is
                    // known, so the event map never holds a null value.
                    if (toolbarController == null || (providerLabel = toolbarController.getProviderLabel()) == null) {
                        providerLabel = "null";
                    }
                    Pair connectionStatusPair = new Pair("integratedSystemConnectionStatusProvider", providerLabel);
                    String name = this.fragment.getDataProvider().getName();
                    String dataProviderName = name != null ? name : "null";
                    Map map = MapsKt.mapOf(connectionStatusPair, new Pair("integratedSystemDataProvider", dataProviderName));
                    this.fragment.getMobileAnalytics();
                    UserAnalyticsTracker.trackEventWithAttributes("Integrated System Detail Force Sync", map);
                    ProviderStatus selectedProvider = this.fragment.toolbarController;
                    // A sync starts only when the status list has matched a provider and the data
                    // provider has a name. Otherwise only the analytics event is sent.
                    if (selectedProvider != null) {
                        IntegratedSystemDetailFragment integratedSystemDetailFragment = this.fragment;
                        String providerName = integratedSystemDetailFragment.getDataProvider().getName();
                        if (providerName != null) {
                            IntegratedSystemsViewModel viewModel = integratedSystemDetailFragment.getIntegratedSystemsViewModel();
                            String providerId = selectedProvider.getProviderId();
                            // Throws NullPointerException naming id if the matched status carries
                            // a null provider id.
                            Intrinsics.checkNotNullParameter(providerId, "id");
                            // ForceSyncCoroutine is started with CoroutineDispatchers.background.
                            // Its result reloads the statuses, or shows the integrations_open_error dialog (kind 1).
                            LiveData forceSyncProvider = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new ForceSyncCoroutine(viewModel, providerName, providerId));
                            // With the view lifecycle as owner, delivery pauses while the view is
                            // not started and the observer is removed when the view is destroyed.
                            LifecycleOwner viewLifecycleOwner = integratedSystemDetailFragment.getViewLifecycleOwner();
                            Function1 syncCallback = new IntegratedSystemDetailObserver(integratedSystemDetailFragment, 1);
                            // Each tap builds a new LiveData and a new observer, so two taps start
                            // two independent syncs, each ending in its own kind 1 callback.
                            forceSyncProvider.observe(viewLifecycleOwner, new CallbackWrapper(0, syncCallback));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Object result = obj;
                KProperty[] properties = IntegratedSystemDetailFragment.bindingProperties;
                ProgressBar progressBar = (ProgressBar) this.fragment.getBinding().toolbar.spinner;
                Intrinsics.checkNotNullExpressionValue(progressBar, "toolbarLoadingSpinner");
                progressBar.setVisibility(8);
                Intrinsics.checkNotNull(result);
                Object value = ResultBoxes.valueOrNull(result);
                IntegratedSystemDetailFragment integratedSystemDetailFragment = this.fragment;
                if (ResultBoxes.errorOrNull(result) == null) {
                    // Linear search for the first status whose provider label equals the data
                    // provider's name. With labels alpha and beta and the name beta, the second
                    // status matches. areEqual treats two nulls as equal, so a null name matches
                    // the first null label.
                    Iterator it = ((List) value).iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        } else {
                            match = it.next();
                            if (Intrinsics.areEqual((Object) ((ProviderStatus) match).getProviderLabel(), (Object) integratedSystemDetailFragment.getDataProvider().getName())) {
                                break;
                            }
                        }
                    }
                    // No match leaves toolbarController null and menuVisible false, which shows
                    // the connect text and hides force sync.
                    ProviderStatus providerStatus = (ProviderStatus) match;
                    integratedSystemDetailFragment.toolbarController = providerStatus;
                    // menuVisible is true only for a matched status that reports itself enabled; a
                    // matched but disabled provider is drawn as not connected.
                    integratedSystemDetailFragment.menuVisible = providerStatus != null ? providerStatus.isEnabled() : false;
                    integratedSystemDetailFragment.getBinding().title.setText(integratedSystemDetailFragment.getDataProvider().getTitle());
                    // A connected provider hides and clears the description and labels the button
                    // integrations_manage. Otherwise the description shows the provider's connect
                    // text and the button reads challenges_connect.
                    if (integratedSystemDetailFragment.menuVisible) {
                        integratedSystemDetailFragment.getBinding().description.setVisibility(8);
                        integratedSystemDetailFragment.getBinding().description.setText("");
                        integratedSystemDetailFragment.getBinding().button.setText(integratedSystemDetailFragment.getString(R.string.integrations_manage));
                    } else {
                        integratedSystemDetailFragment.getBinding().description.setVisibility(0);
                        integratedSystemDetailFragment.getBinding().description.setText(integratedSystemDetailFragment.getString(integratedSystemDetailFragment.getDataProvider().getConnectTextResourceId()));
                        integratedSystemDetailFragment.getBinding().button.setText(integratedSystemDetailFragment.getString(R.string.challenges_connect));
                    }
                    Activity activity = integratedSystemDetailFragment.getActivity();
                    MenuItem forceSyncItem = null;
                    // The toolbar is found through the activity, not the binding. If the activity,
                    // toolbar, menu or force-sync item is absent, the visibility step is skipped
                    // without error.
                    Toolbar toolbar = activity != null ? (Toolbar) activity.findViewById(R.id.toolbar) : null;
                    Menu menu = toolbar != null ? toolbar.getMenu() : null;
                    if (!(menu == null || (forceSyncItem = menu.findItem(R.id.menu_item_force_sync)) == null)) {
                        forceSyncItem.setVisible(integratedSystemDetailFragment.menuVisible);
                    }
                    // Every provider gets the same logo drawable here.
                    integratedSystemDetailFragment.getBinding().logo.setImageDrawable(ContextCompat.getDrawable(integratedSystemDetailFragment.requireContext(), R.drawable.integrated_system_logo));
                } else {
                    Context requireContext = integratedSystemDetailFragment.requireContext();
                    Throwable failure = ResultBoxes.errorOrNull(result);
                    Timber.e(failure);
                    String message;
                    if (failure != null) {
                        message = failure.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = requireContext.getString(R.string.error_default_message);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    Builder alertDialogBuilder = new Builder(requireContext);
                    // Status-list failures use their own dialog title but the same message
                    // fallback as the other branches.
                    alertDialogBuilder.setTitle((int) R.string.integrations_sync_error_title);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setPositiveButton((int) R.string.ok, (android.content.DialogInterface.OnClickListener) null);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public IntegratedSystemDetailObserver(IntegratedSystemDetailFragment integratedSystemDetailFragment, int i) {
        // super(1) declares that this lambda takes one argument.
        super(1);
        this.kind = i;
        this.fragment = integratedSystemDetailFragment;
    }
}
