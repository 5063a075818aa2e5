/*
 * Implements many unrelated callback interfaces in one class: the final `kind` picks the role an
 * instance plays and `value` holds that role's target object. Each constructor sets both fields.
 * For example, the Context constructor stores manifest metadata that the session getters read, and
 * the int constructor with kind 12 stores the pointer map that computeTransitions updates. Methods
 * that serve more than one role (prepareMenu, onMenuItemSelected, toString, G) switch on `kind`.
 * The other methods cast `value` to a single type, so calling a method meant for another role
 * fails with a ClassCastException.
 */
package app.compat;

import alerts.AlertDialogBuilder;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import apis.CallOptions;

import arenaitems.ArenaItemClickListener;

import arenascreen.ArenaScreen;

import base.ChallengeDetailsState;
import base.NoResult;

import blockstore.BlockstoreApi;
import blockstore.BlockstoreBinder;
import blockstore.BlockstoreCallback;
import blockstore.BlockstoreClientImpl;
import blockstore.BlockstoreService;

import bundles.DataBundle;

import checkin.CheckInListener;

import clipboard.ClipboardHelper;

import collection.LongMap;
import collection.LongMapMarkers;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.ui.arena.model.Arena;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;
import com.google.android.gms.tasks.TaskCompletionSource;

import coroutines.Resumable;

import app.settings.lambdas.DialogDismissListener;

import durations.TimeSpan;
import durations.TimeUnitKind;

import fit.GoogleFitCallback;

import fling.FlingCalculator;

import fragments.MenuProviderEntry;

import guards.EnabledFlag;
import guards.Guards;

import holders.SharedHolder;

import input.PointerEventInput;

import insets.InsetPaddingState;

import interception.DataStoreSource;
import interception.Interception;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import lists.IndexedSource;
import lists.SourceItem;

import menu.MenuModel;
import menu.MenuPresenterCallback;

import nav.NavLookup;

import app.analytics.FoodHelpers;

import app.challenges.navigation.ActionToSelectGoalFragment;

import platform.ComposeHostView;

import pointer.PointerChange;
import pointer.PointerEventData;
import pointer.PointerSnapshot;
import pointer.PositionMapper;

import reflection.PropertyRef;

import remote.RemoteClient;

import requests.LookupRequest;
import requests.StoreRequest;

import scrolling.DecayDefaults;
import scrolling.ScrollDefaults;

import search.ArraySearch;

import sessions.SpecialIds;

import sessionsettings.SessionAccessor;

import sharing.DismissListener;

import sources.SourceElement;

import subscribers.SubscriberId;

import tasks.TaskLayout;
import tasks.TaskLayoutListener;
import tasks.TaskLayoutParams;

import units.ScreenDensity;
import units.TextUnitType;
import units.UnitKinds;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsHelper;
import viewcompat.WindowInsetsWrapper;

import widgets.MenuItemClickListener;
import widgets.MenuItemHandler;
import widgets.OverflowPresenter;

/**
 * Shared implementation of several callbacks; {@code kind} selects the role of an instance.
 */
public final class MultiHolder implements DataStoreSource, TaskLayoutListener, InsetsListener, SessionAccessor, CheckInListener, MenuPresenterCallback, ContentInfoSource, IndexedSource, com.google.android.gms.common.api.internal.m_2 {
    /**
     * Role selector, fixed at construction. In the switch methods, 9 means an ActionMenuView
     * target, 10 an arena item listener, 13 a ContentInfo and 20 a store request; any other value
     * falls through to each switch's default branch.
     */
    public final int kind;
    /**
     * Target object of the current role, cast by each method to the type it needs; it stays null
     * after the (int, boolean) constructor, so any method that dereferences it fails until it is
     * assigned from outside.
     */
    public Object value;

    /**
     * Stores only the kind; the boolean is not read and `value` is left null.
     */
    public MultiHolder(int i, boolean z) {
        this.kind = i;
    }

    private final void onMenuChanged(MenuModel menu) {
    }

    @Override
    public View getChildAt(int index) {
        // Delegates child lookup to the TaskLayout held in value.
        return ((TaskLayout) this.value).getChildAtIndex(index);
    }

    /**
     * Navigates to the goal-selection screen only when the view model has a state, that state has
     * loaded details, and the fragment's current navigation destination is the challenge details
     * fragment; a check-in that arrives before the details load or after the user has left the
     * screen does nothing.
     */
    @Override
    public void onCheckIn() {
        PropertyRef[] properties = ChallengeDetailsFragment.delegatedProperties;
        ChallengeDetailsFragment challengeDetailsFragment = (ChallengeDetailsFragment) this.value;
        ChallengeDetailsState challengeDetailsState = (ChallengeDetailsState) challengeDetailsFragment.getChallengeDetailsViewModel().detailsState.getValue();
        if (challengeDetailsState != null) {
            ChallengeDetails challengeDetails = (ChallengeDetails) challengeDetailsState.details;
            if (challengeDetails == null || !FoodHelpers.isCurrentDestination(R.id.challengeDetailsFragment, challengeDetailsFragment)) {
                return;
            }
            String id = challengeDetails.summary.id;
            Guards.checkParameter(id, "challengeId");
            // The challenge id is passed on as the navigation action's argument.
            NavLookup.findController(challengeDetailsFragment).navigate(new ActionToSelectGoalFragment(id));
        }
    }

    @Override
    public int getContentHeight() {
        // Returns the TaskLayout's start padding, not a measured height.
        return ((TaskLayout) this.value).getStartPadding();
    }

    /**
     * Extends the child's bottom edge by its decor inset and bottom margin, e.g. bottom 200, decor
     * inset 8 and margin 4 give 212.
     */
    @Override
    public int getBottomWithMargins(View child) {
        TaskLayoutParams params = (TaskLayoutParams) child.getLayoutParams();
        ((TaskLayout) this.value).getClass();
        return child.getBottom() + ((TaskLayoutParams) child.getLayoutParams()).decorInsets.bottom + params.bottomMargin;
    }

    @Override
    public void G(Object obj, Object obj2) {
        int i = this.kind;
        RemoteClient client = (BlockstoreClientImpl) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        switch (i) {
            // Kind 20 sends the held StoreRequest with callback type 0 and transaction code 10.
            case 20:
                BlockstoreCallback storeCallback = new BlockstoreCallback(0, taskCompletionSource);
                BlockstoreService storeService = (BlockstoreService) client.getService();
                Parcel storeParcel = Parcel.obtain();
                storeParcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
                int storeTag = BlockstoreBinder.tag;
                storeParcel.writeStrongBinder(storeCallback);
                Parcelable storeRequest = (StoreRequest) this.value;
                // A null request is sent as flag 0 with no body; otherwise flag 1 precedes the
                // request's own parcel form.
                if (storeRequest == null) {
                    storeParcel.writeInt(0);
                } else {
                    storeParcel.writeInt(1);
                    storeRequest.writeToParcel(storeParcel, 0);
                }
                storeService.transact(storeParcel, 10);
                break;
            // Every kind other than 20 sends the held LookupRequest instead, with callback type 2
            // and transaction code 13.
            default:
                BlockstoreCallback lookupCallback = new BlockstoreCallback(2, taskCompletionSource);
                BlockstoreService lookupService = (BlockstoreService) client.getService();
                Parcel lookupParcel = Parcel.obtain();
                lookupParcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
                int lookupTag = BlockstoreBinder.tag;
                lookupParcel.writeStrongBinder(lookupCallback);
                Parcelable lookupRequest = (LookupRequest) this.value;
                if (lookupRequest == null) {
                    lookupParcel.writeInt(0);
                } else {
                    lookupParcel.writeInt(1);
                    lookupRequest.writeToParcel(lookupParcel, 0);
                }
                lookupService.transact(lookupParcel, 13);
                break;
        }
    }

    @Override
    public void prepareMenu(MenuModel menu) {
        // Kind 9 forwards to the ActionMenuView's V callback when one is set, and kind 10 does
        // nothing. Any other kind treats value as a Toolbar and asks each registered menu provider
        // host to prepare its options menu.
        switch (this.kind) {
            case 9:
                MenuPresenterCallback callback = ((ActionMenuView) this.value).V;
                if (callback != null) {
                    callback.prepareMenu(menu);
                    break;
                }
                break;
            case 10:
                return;
            default:
                Toolbar toolbar = (Toolbar) this.value;
                OverflowPresenter presenter = toolbar.a.T;
                // Providers are skipped while the toolbar's overflow presenter reports that its
                // overflow is showing.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    Iterator it = toolbar.j0.menuProviders.iterator();
                    while (it.hasNext()) {
                        ((MenuProviderEntry) it.next()).host.prepareOptionsMenu();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public Object invoke(Resumable continuation) {
        // Completes at once with the shared NoResult instance and never uses the continuation.
        return NoResult.instance;
    }

    @Override
    public ClipData getClip() {
        // The ContentInfo accessors here and below read straight from the wrapped ContentInfo held
        // by kind 13.
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public Boolean getSessionsEnabled() {
        // Value is the manifest metadata bundle from the Context constructor. The containsKey
        // check is needed because getBoolean returns false for a missing key, so without it a
        // missing setting could not be told apart from an explicit false; null means "not
        // configured".
        Bundle bundle = (Bundle) this.value;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Interception intercept(SubscriberId subscriberId, SourceElement source) {
        // Sets the shared enabled flag only when the subscriber matches the special enabling id;
        // every call returns null.
        if (Guards.same(subscriberId, SpecialIds.enablingId)) {
            ((EnabledFlag) this.value).enabled = true;
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        Bundle bundle = (Bundle) this.value;
        // Same key check as above: getDouble returns 0.0 for a missing key, which would look like
        // a real sampling rate of zero.
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public SourceItem get(int index) {
        // Returns the single held item for any index.
        return (SourceItem) this.value;
    }

    @Override
    public TimeSpan getRestartTimeout() {
        Bundle bundle = (Bundle) this.value;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is passed to f0 together with TimeUnitKind.SECONDS and the result is
            // wrapped in a TimeSpan, so a value of 1800 is handed on as 1800 seconds.
            return new TimeSpan(com.bumptech.glide.c_2.f0(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeUnitKind.SECONDS));
        }
        return null;
    }

    @Override
    public int getMaxScrollOffset() {
        // Layout height minus end padding, e.g. height 1000 and end padding 40 give 960.
        TaskLayout layout = (TaskLayout) this.value;
        return layout.height - layout.getEndPadding();
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        // Copies the start, top and end insets into the padding state and applies them; the bottom
        // inset is not copied. The same insets object is returned, so it passes on unchanged to
        // whatever receives the result.
        InsetPaddingState state = (InsetPaddingState) this.value;
        state.startInset = insets.getStartInset();
        state.topInset = insets.getTopInset();
        state.endInset = insets.getEndInset();
        state.applyInsets();
        return insets;
    }

    @Override
    public int getOffsetTop(View child) {
        TaskLayoutParams params = (TaskLayoutParams) child.getLayoutParams();
        ((TaskLayout) this.value).getClass();
        // Moves the child's top edge up by its decor inset and top margin, e.g. top 100, decor
        // inset 10 and margin 6 give 84.
        return child.getTop() - ((TaskLayoutParams) child.getLayoutParams()).decorInsets.top - params.topMargin;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    /**
     * These two writers require value to be a Parcel, as set through the (Object, int)
     * constructor.
     */
    public void writeByteValue(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    public void writeFloatValue(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

    // Writes the unit type tag, followed by the value unless the unit is unspecified.
    public void writeTextUnit(long textUnit) {
        long type = TextUnitType.type(textUnit);
        // Tags 1 and 2 mark the two recognised unit types; tag 0 covers everything else.
        if (UnitKinds.matches(type, 4294967296L)) {
            writeByteValue((byte) 1);
        } else if (UnitKinds.matches(type, 8589934592L)) {
            writeByteValue((byte) 2);
        } else {
            writeByteValue((byte) 0);
        }
        if (UnitKinds.matches(TextUnitType.type(textUnit), 0L)) {
            return;
        }
        // The float follows the tag byte in the same parcel, so a reader must take the tag first
        // and read a float only when one was written.
        writeFloatValue(TextUnitType.value(textUnit));
    }

    /**
     * Builds one PointerChange per pointer, pairing its current data with the snapshot recorded
     * for the same id on the previous event, then updates the tracked map in value (the LongMap
     * from kind 12). For example, pointer 3 going down on its first event has no snapshot, so its
     * previous-down flag is false and a snapshot is stored; on the following up event the change
     * reports previous-down true and the entry is removed.
     */
    public DataBundle computeTransitions(PointerEventInput pointerEventInput, PositionMapper positionMapper) {
        int size = ((List) pointerEventInput.pointers).size();
        LongMap changes = new LongMap(size);
        int size2 = ((List) pointerEventInput.pointers).size();
        for (int i = 0; i < size2; i++) {
            PointerEventData data = (PointerEventData) ((List) pointerEventInput.pointers).get(i);
            long id = data.id;
            LongMap previous = (LongMap) this.value;
            PointerSnapshot snapshot = (PointerSnapshot) previous.get(id);
            // A pointer without a snapshot reuses its current uptime and position as the previous
            // values.
            long lastScreenPosition = snapshot == null ? data.uptime : snapshot.screenPosition;
            // The previous position is kept in screen coordinates and mapped through the host view
            // into current local coordinates.
            PointerChange change = new PointerChange(data.id, data.uptime, data.position, data.down, data.pressure, snapshot == null ? data.uptime : snapshot.uptime, snapshot == null ? data.position : ((ComposeHostView) positionMapper).screenToLocal(lastScreenPosition), snapshot != null ? snapshot.down : false, data.type, data.history, data.scrollDelta, data.originalPosition);
            LongMap tracked = (LongMap) this.value;
            long pointerId = data.id;
            boolean down = data.down;
            // The change is built before the map is updated so that it still sees the previous
            // snapshot. A pointer that is down stores or overwrites its snapshot.
            if (down) {
                tracked.put(new PointerSnapshot(data.uptime, data.screenPosition, down), pointerId);
            } else {
                // Lifted pointers are removed lazily. A binary search on the sorted keys finds the
                // entry, which is marked DELETED instead of shifting the arrays, and
                // needsCompaction records that the map has holes; an entry that is already deleted
                // leaves the flag untouched.
                int index = ArraySearch.binarySearch(tracked.keys, tracked.size, pointerId);
                if (index >= 0) {
                    Object[] values = tracked.values;
                    if (values[index] != LongMapMarkers.DELETED) {
                        values[index] = LongMapMarkers.DELETED;
                        tracked.needsCompaction = true;
                    }
                }
            }
            changes.put(change, data.id);
        }
        // The result bundles the per-id changes with the original input.
        return new DataBundle(15, changes, pointerEventInput, false);
    }

    public void requestPermission() {
        ((InputContentInfo) this.value).requestPermission();
    }

    @Override
    public String toString() {
        // Only kind 13 gets a custom text, wrapping the ContentInfo's own text in braces; every
        // other kind uses Object's default.
        switch (this.kind) {
            case 13:
                StringBuilder sb = new StringBuilder("ContentInfoCompat{");
                sb.append((ContentInfo) this.value);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Kind 9 offers the item first to each menu provider of the Toolbar inside the
        // ActionMenuView's d0 handler, and the first one that handles it wins; otherwise the
        // toolbar's l0 listener receives the item and the event counts as handled. False is
        // returned when there is no handler, or when no provider takes the item and no listener is
        // set.
        switch (this.kind) {
            case 9:
                MenuItemHandler handler = ((ActionMenuView) this.value).d0;
                if (handler != null) {
                    Toolbar toolbar = (Toolbar) ((SharedHolder) handler).content;
                    Iterator it = toolbar.j0.menuProviders.iterator();
                    while (it.hasNext()) {
                        if (((MenuProviderEntry) it.next()).host.selectOptionsItem()) {
                            return true;
                        }
                    }
                    MenuItemClickListener listener = toolbar.l0;
                    if (listener != null) {
                        GoogleFitCallback googleFitCallback = (GoogleFitCallback) listener;
                        Guards.checkValue(item);
                        googleFitCallback.onItemClick.invoke(item);
                        return true;
                    }
                }
                return false;
            case 10:
                // Kind 10 shows a sharing dialog for the arena held by the listener's handler and
                // reports the click as handled; when there is no handler it returns false.
                ClipboardHelper clipboardHelper = (ClipboardHelper) ((ArenaItemClickListener) this.value).handler;
                boolean z;
                if (clipboardHelper != null) {
                    View moreButton = (View) clipboardHelper.view;
                    Guards.checkParameter(moreButton, "$moreButton");
                    ArenaScreen screen = (ArenaScreen) clipboardHelper.owner;
                    Guards.checkParameter(screen, "this$0");
                    Arena arena = (Arena) clipboardHelper.item;
                    Guards.checkParameter(arena, "$arena");
                    AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(moreButton.getContext());
                    materialAlertDialogBuilder.setTitle(R.string.sharing_dialog_title);
                    materialAlertDialogBuilder.setMessage(R.string.sharing_dialog_message);
                    // The share button gets a listener bound to this screen and arena; the cancel
                    // button gets a separate listener.
                    materialAlertDialogBuilder.setPositiveButton(R.string.btn_share, new DismissListener(1, screen, arena));
                    materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(2));
                    materialAlertDialogBuilder.show();
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                ((Toolbar) this.value).getClass();
                return false;
        }
    }

    public MultiHolder(int i) {
        this.kind = i;
        // Kind 12 starts with an empty LongMap, which computeTransitions uses as its
        // pointer-tracking map; every other kind starts with an empty HashSet.
        switch (i) {
            case 12:
                this.value = new LongMap(null);
                break;
            default:
                this.value = new HashSet();
                break;
        }
    }

    /**
     * Only the call options are kept as value; the api argument is not stored.
     */
    public MultiHolder(BlockstoreApi api, CallOptions options, int i) {
        this.kind = i;
        this.value = options;
    }

    public MultiHolder(Context context) {
        this.kind = 6;
        try {
            // Reads the application's manifest metadata. When the app declares none, metaData is
            // null and Bundle.EMPTY is used instead, so the session getters return null rather
            // than failing.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.value = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            // getApplicationInfo can throw a checked exception; sneakyThrow rethrows it unchecked,
            // and the `throw` keyword tells the compiler this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    public MultiHolder(ScreenDensity screenDensity) {
        this.kind = 17;
        float friction = ScrollDefaults.friction;
        FlingCalculator flingCalculator = new FlingCalculator(0);
        flingCalculator.friction = friction;
        // With density 2 the coefficient is 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
        float density = screenDensity.getDensity();
        float decayRate = DecayDefaults.rate;
        // Gravity in inches per second squared, scaled to pixels by the density.
        flingCalculator.physicalCoefficient = density * 386.0878F * 160.0F * 0.84F;
        this.value = flingCalculator;
    }

    public MultiHolder(WindowInsetsController windowInsetsController) {
        // Wraps the controller directly; the View constructor below also uses kind 14.
        this.kind = 14;
        WindowInsetsHelper helper = new WindowInsetsHelper(null, 9);
        helper.controller = windowInsetsController;
        this.value = helper;
    }

    /**
     * The cast runs at construction, so an object that is not an InputContentInfo fails here
     * instead of later.
     */
    public MultiHolder(Object obj) {
        this.kind = 19;
        this.value = (InputContentInfo) obj;
    }

    public MultiHolder(View view) {
        this.kind = 14;
        // Kind 14 holds a different type depending on the platform: a WindowInsetsHelper bound to
        // the view on API 30 and above, and a SharedHolder on older versions.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper helper = new WindowInsetsHelper(view, 9);
            helper.view = view;
            this.value = helper;
        } else {
            this.value = new SharedHolder(view, 9);
        }
    }

    public MultiHolder(ContentInfo contentInfo) {
        this.kind = 13;
        // getClass forces a NullPointerException at construction when contentInfo is null.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }

    /**
     * General form used for roles whose value needs no preparation.
     */
    public MultiHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write `throw`.
        throw (T) thrown;
    }
}
