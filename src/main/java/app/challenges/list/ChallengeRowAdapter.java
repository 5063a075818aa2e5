/*
 * Drives challenge screens in a RecyclerView through one adapter class whose behaviour is fixed by
 * the viewType chosen at construction. Mode 0 shows points-detail rows, mode 1 conversation rows,
 * mode 2 a team roster of teammate, own-user and invitation rows, mode 3 today's metric cards in
 * six layouts, and mode 4 concatenates several child adapters. In modes 0–3 payload is the row
 * list: getItemViewType picks a layout per row, onCreateViewHolder inflates it and
 * onBindViewHolder fills it from the row. In mode 4 payload is a MergedAdapterController whose
 * wrappers translate global positions, view types and stable ids to each child and back, and whose
 * identity map remembers which child bound each holder. Binding exceptions, checked ones included,
 * are rethrown as they are.
 */
package app.challenges.list;

import app.challenges.ChallengeCatalog;
import app.challenges.ChallengeDescriptor;
import app.challenges.PointsDetailsData;

import app.challenges.databinding.ActionBinding;
import app.challenges.databinding.CheckInItemBinding;
import app.challenges.databinding.CheckInMetricBinding;
import app.challenges.databinding.CheckOffMetricBinding;
import app.challenges.databinding.GoalMetricBinding;
import app.challenges.databinding.MetricPointsBinding;
import app.challenges.databinding.MetricProgressBinding;
import app.challenges.databinding.ProgressMetricBinding;
import app.challenges.databinding.RosterRowBinding;
import app.challenges.databinding.TeammateRowBinding;

import app.challenges.di.BundleArgs;
import app.challenges.ui.ClickDispatcher;
import app.challenges.ui4.ChallengeItemViewHolder;
import app.challenges.ui4.ChallengeTabAdapter;
import app.challenges.ui4.ChallengeTypeViewHolder;
import app.challenges.ui4.ComposableContentLambda;
import app.challenges.ui4.NumberViewHolder;
import app.challenges.ui4.OtherChallengeViewHolder;
import app.challenges.ui4.RosterCallbacks;
import app.challenges.ui4.WellnessChallengeViewHolder;
import challenges.ui.TeamGridViewHolder;

import app.checkin.CheckInItem;
import app.checkin.CheckInListItem;
import app.checkin.ClickAction;
import app.checkin.ComposeViewHolder;
import app.checkin.FooterViewHolder;
import app.checkin.HeaderViewHolder;
import app.checkin.ItemListViewHolder;
import app.checkin.ItemViewHolder;
import app.checkin.MetricDisplay;
import app.checkin.MetricKind;
import app.checkin.MetricScore;
import app.checkin.MetricViewHolder;
import app.checkin.PreviewContent;
import app.checkin.UnmatchedBranchException;
import app.checkin.model.TodayMetricData;

import app.common.ContextColors;
import A4.DispatchClickListener;
import app.common.ViewFinder;

import app.challenges3.ChallengeDay;
import app.metrics2.MetricScoreData;
import app.checkin2.ProgressBuckets;

import app.compose.ComposableBlock;
import app.functions.Action;
import app.functions.Mapping;
import app.layout.ConstraintParams;
import app.layout.ConstraintRules;
import app.lifecycle.DateFormats;
import app.math.Rounding;
import app.util.Checks;
import app.widget.ImageTints;

import app.recyclerview.concat.MergedAdapterController;
import app.recyclerview.concat.ViewTypeRegistry;
import app.recyclerview.concat.WrapperLocation;
import app.recyclerview.ids.StableIdRegistry;
import app.recyclerview.tasks.AdapterWrapper;
import app.recyclerview.tasks.TaskAdapter;
import app.recyclerview.tasks.TaskViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeRank;
import com.zenmetec.challenges.data.ChallengeSubScore;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.data.ChallengeTeammate;
import com.zenmetec.challenges.data.ConversationMessage;
import com.zenmetec.challenges.data.ConversationParticipant;
import com.zenmetec.challenges.data.ConversationStatus;
import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.google.android.gms.common.api.d_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Every override switches on viewType. Values outside 0–3 fall into the merged-adapter branch of
 * getItemCount, onBindViewHolder and onCreateViewHolder, so those branches need payload to hold a
 * MergedAdapterController.
 */
public final class ChallengeRowAdapter extends TaskAdapter {
    /** Selects which list this adapter serves; 4 merges several child adapters into one. */
    public final int viewType;
    /** The row list, or the child adapter controller when {@link #viewType} is 4. */
    public Object payload;

    /**
     * Leaves payload null, so modes 1, 2 and 3 cannot count or bind rows until a list is assigned
     * to payload. Mode 0 reports zero rows while payload is null, and mode 4 needs the array
     * constructor to get its controller.
     */
    public ChallengeRowAdapter(int i) {
        this.viewType = i;
    }

    /**
     * Mode 0 accepts a null list: getItemCount then returns 0 and onBindViewHolder binds nothing,
     * so the list can be supplied later through payload.
     */
    public ChallengeRowAdapter(List teamGridConversations) {
        this.viewType = 0;
        this.payload = teamGridConversations;
    }

    /**
     * Starts the roster mode with an empty, mutable ArrayList, so rows can be added to payload
     * directly. The adapter must be notified of those changes so RecyclerView sees them.
     */
    public ChallengeRowAdapter() {
        this.viewType = 2;
        this.payload = new ArrayList();
    }

    public ChallengeRowAdapter(TaskAdapter[] adapters) {
        this.viewType = 4;
        // Children are processed in array order, and each new wrapper is inserted at the current
        // end of the wrapper list. The global order of rows therefore follows the order of the
        // array.
        List list = Arrays.asList(adapters);
        this.payload = new MergedAdapterController(this);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TaskAdapter adapter = (TaskAdapter) iterator.next();
            MergedAdapterController controller = (MergedAdapterController) this.payload;
            ArrayList wrappers = (ArrayList) controller.wrappers;
            // size is read before anything is added, so it is both the insertion index and the
            // number of wrappers already present. Each accepted child goes to the end.
            int size = wrappers.size();
            if (size < 0 || size > wrappers.size()) {
                String message = "Index must be between 0 and " + wrappers.size() + ". Given:" + size;
                throw new IndexOutOfBoundsException(message);
            }
            // From the log message, stableIdMode 1 is the mode without stable ids, and in that
            // mode a child's own stable ids are only warned about. In any other mode a child whose
            // hasStableIds is false fails the argument check.
            boolean requiresStableIds = controller.stableIdMode != 1;
            if (requiresStableIds) {
                Checks.checkArgument(
                        "All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS",
                        adapter.hasStableIds);
            } else if (adapter.hasStableIds) {
                Log.w("ConcatAdapter",
                        "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids");
            }
            // an adapter that is already wrapped is not added twice
            int count = wrappers.size();
            // Finds an existing wrapper by reference comparison, so only the very same adapter
            // instance counts as a duplicate. A skipped duplicate also skips the attach calls, the
            // insertion notification and onAdaptersChanged.
            int index = 0;
            while (true) {
                if (index >= count) {
                    index = -1;
                    break;
                }
                if (((AdapterWrapper) wrappers.get(index)).adapter == adapter) {
                    break;
                }
                index++;
            }
            if ((index == -1 ? null : (AdapterWrapper) wrappers.get(index)) != null) {
                continue;
            }
            // Each wrapper gets a fresh stable id lookup from the registry but shares the
            // controller's view type registry. Local ids and local view types of every child are
            // then translated through these objects in getItemId, getItemViewType and
            // onCreateViewHolder.
            d_2 stableIdLookup = ((StableIdRegistry) controller.stableIdRegistry).createLookup();
            ViewTypeRegistry viewTypeRegistry = (ViewTypeRegistry) controller.viewTypeRegistry;
            AdapterWrapper wrapper = new AdapterWrapper(adapter, controller, viewTypeRegistry, stableIdLookup);
            wrappers.add(size, wrapper);
            // A child added while the merged adapter is already attached is told about every
            // RecyclerView still reachable through the weak references. Cleared references are
            // skipped here rather than removed.
            for (WeakReference reference : (ArrayList<WeakReference>) controller.attachedRecyclerViews) {
                RecyclerView recyclerView = (RecyclerView) reference.get();
                if (recyclerView != null) {
                    adapter.onAttachedToRecyclerView(recyclerView);
                }
            }
            // Announces the child's rows at their global start. For example, with wrappers of 3
            // and 5 items already present, a new child of 2 items is inserted as
            // notifyItemRangeInserted(8, 2). A child with no rows produces no notification.
            if (wrapper.itemCount > 0) {
                int start = controller.countItemsBefore(wrapper);
                int itemCount = wrapper.itemCount;
                ((ChallengeRowAdapter) controller.concatAdapter).notifyItemRangeInserted(start, itemCount);
            }
            controller.onAdaptersChanged();
        }
        // Set once after every child is processed, so the merged adapter reports stable ids unless
        // the controller's mode is 1.
        int mode = ((MergedAdapterController) this.payload).stableIdMode;
        setHasStableIds(mode == 1 ? false : true);
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                // Only mode 0 tolerates a null list. Modes 1, 2 and 3 dereference payload
                // directly.
                List<PointsDetailsData> points = (List) this.payload;
                return points != null ? points.size() : 0;
            }
            case 1:
                return ((List) this.payload).size();
            case 2:
                return ((List) this.payload).size();
            case 3:
                return ((List) this.payload).size();
            default: {
                // Sums the item counts held by the wrappers, without asking the children again.
                // For example, wrappers holding 3, 5 and 2 rows give 10.
                int count = 0;
                for (AdapterWrapper wrapper : (ArrayList<AdapterWrapper>) ((MergedAdapterController) this.payload).wrappers) {
                    count += wrapper.itemCount;
                }
                return count;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.viewType) {
            case 4: {
                // Splits the global position into the owning wrapper and a position inside that
                // child's own list.
                MergedAdapterController controller = (MergedAdapterController) this.payload;
                WrapperLocation location = controller.findWrapperAndLocalPosition(position);
                AdapterWrapper wrapper = (AdapterWrapper) location.wrapper;
                int localPosition = location.localPosition;
                // The child's local id is converted by that wrapper's own stable id lookup.
                // Because each wrapper has a separate lookup, children are not compared on their
                // raw ids.
                long localId = wrapper.adapter.getItemId(localPosition);
                long globalId = wrapper.stableIdLookup.localToGlobal(localId);
                // The location object is cleared and handed back to the controller as
                // reusableLocation. This happens only after its wrapper and local position have
                // been read, because those fields are reset here.
                location.inUse = false;
                location.wrapper = null;
                location.localPosition = -1;
                controller.reusableLocation = location;
                return globalId;
            }
            default:
                // Modes 0–3 use the base class ids.
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 0:
                // Mode 0 has a single row layout.
                return 0;
            case 2: {
                // Roster rows map to types 0 (teammate), 1 (own user) and 2 (invitation).
                // onCreateViewHolder uses the same numbers, and any other row object is rejected
                // here before a holder is made.
                Object rowData = ((List) this.payload).get(position);
                int type = 2;
                if (rowData instanceof TeammateRowData) {
                    type = 0;
                } else if (rowData instanceof UserRowData) {
                    type = 1;
                } else if (!(rowData instanceof InvitationRowData)) {
                    throw new IllegalArgumentException("Unexpected team roster row data");
                }
                return type;
            }
            case 3: {
                // A row without a metric gets type 0, which onCreateViewHolder and
                // onBindViewHolder treat as the points-only fallback card.
                MetricDisplay metric = ((TodayMetricData) ((List) this.payload).get(position)).metric;
                if (metric == null) {
                    return 0;
                }
                // The view type depends on the declaration order of MetricKind: ordinal 0 gives
                // the check-in list card (1), ordinal 1 the progress card (3), ordinal 2 the goal
                // card (4), ordinal 3 the check-off card (2) and ordinal 4 the Compose card (5).
                // Reordering the enum constants changes this mapping. Any further constant throws
                // UnmatchedBranchException.
                int ordinal = ((MetricKind) metric.kind).ordinal();
                if (ordinal == 0) {
                    return 1;
                }
                if (ordinal == 1) {
                    return 3;
                }
                if (ordinal == 2) {
                    return 4;
                }
                if (ordinal == 3) {
                    return 2;
                }
                if (ordinal != 4) {
                    throw new UnmatchedBranchException(0);
                }
                return 5;
            }
            case 4: {
                MergedAdapterController controller = (MergedAdapterController) this.payload;
                WrapperLocation location = controller.findWrapperAndLocalPosition(position);
                AdapterWrapper wrapper = (AdapterWrapper) location.wrapper;
                int localPosition = location.localPosition;
                // The child's local type is mapped to a global one, so two children that use the
                // same local number still get separate global types. onCreateViewHolder reverses
                // this mapping through wrapperForType and globalToLocal.
                int localType = wrapper.adapter.getItemViewType(localPosition);
                int globalType = wrapper.viewTypeLookup.localToGlobal(localType);
                location.inUse = false;
                location.wrapper = null;
                location.localPosition = -1;
                controller.reusableLocation = location;
                return globalType;
            }
            default:
                // Modes 0–3 not listed here, and mode 1 in particular, use the base class view
                // type.
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 4: {
                // Each RecyclerView is recorded only once, as a weak reference so the controller
                // does not keep it alive. A repeat call returns before the children are told
                // again, so each child receives one attach call per RecyclerView.
                MergedAdapterController controller = (MergedAdapterController) this.payload;
                ArrayList attached = controller.attachedRecyclerViews;
                for (WeakReference reference : (ArrayList<WeakReference>) attached) {
                    if (reference.get() == recyclerView) {
                        return;
                    }
                }
                // The reference is stored before the children are notified, so a child added later
                // through the constructor loop also finds this RecyclerView in the list.
                attached.add(new WeakReference(recyclerView));
                for (AdapterWrapper wrapper : (ArrayList<AdapterWrapper>) controller.wrappers) {
                    wrapper.adapter.onAttachedToRecyclerView(recyclerView);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(TaskViewHolder holder, int position) {
        try {
            switch (this.viewType) {
                case 0:
                    // Only NumberViewHolder holders are bound, and only when the list exists. Any
                    // other holder is left as it was.
                    if (holder instanceof NumberViewHolder) {
                        List<PointsDetailsData> list = (List) this.payload;
                        if (list != null) {
                            NumberViewHolder numberViewHolder = (NumberViewHolder) holder;
                            PointsDetailsData pointsDetailsData = list.get(position);
                            RosterRowBinding bind = numberViewHolder.binding;
                            TextView titleView = bind.metricTitle;
                            // The title, the value and, further down, the icon tint all use the
                            // row's colorId, so a row is shown in one color.
                            titleView.setTextColor(ContextColors.getColor(titleView.getContext(), pointsDetailsData.colorId));
                            TextView valueView = bind.metricValue;
                            valueView.setTextColor(ContextColors.getColor(valueView.getContext(), pointsDetailsData.colorId));
                            ImageView iconView = bind.metricIcon;
                            TextView metricTitle = bind.metricTitle;
                            Integer iconId = pointsDetailsData.iconId;
                            // An icon takes precedence over a title: with iconId set, the title is
                            // GONE (8) and the icon VISIBLE (0). If both iconId and titleId are
                            // null, the visibility left from an earlier bind of a recycled holder
                            // stays unchanged.
                            if (iconId != null) {
                                metricTitle.setVisibility(8);
                                iconView.setVisibility(0);
                                iconView.setImageResource(iconId.intValue());
                                iconView.setColorFilter(ContextColors.getColor(iconView.getContext(), pointsDetailsData.colorId));
                                Number descriptionId = pointsDetailsData.iconContentDescriptionId;
                                if (descriptionId != null) {
                                    iconView.setContentDescription(iconView.getContext().getString(descriptionId.intValue()));
                                }
                            } else {
                                Integer titleId = pointsDetailsData.titleId;
                                if (titleId != null) {
                                    metricTitle.setVisibility(0);
                                    iconView.setVisibility(8);
                                    metricTitle.setText(metricTitle.getContext().getResources().getString(titleId.intValue()));
                                }
                            }
                            Context context = valueView.getContext();
                            // The value is truncated toward zero before use, so 12.9 shows as 12.
                            // That integer selects the plural form and is also the number
                            // formatted by the holder's integerFormat.
                            int points = (int) pointsDetailsData.value;
                            Resources resources = context.getResources();
                            Object[] formatArgs = new Object[1];
                            formatArgs[0] = numberViewHolder.integerFormat.format(Integer.valueOf(points));
                            String quantityString = resources.getQuantityString(2131689487, points, formatArgs);
                            valueView.setText(quantityString);
                        }
                    }
                    return;
                case 1: {
                    TeamGridViewHolder teamGridViewHolder = (TeamGridViewHolder) holder;
                    // Mode 1 rows are ConversationStatus objects, shown in a TeamGridViewHolder
                    // whose binding fields are filled in onCreateViewHolder mode 1.
                    ConversationStatus conversationStatus = (ConversationStatus) ((List) this.payload).get(position);
                    List participants = conversationStatus.participants;
                    boolean hasParticipants = !((Collection) participants).isEmpty();
                    View itemView = teamGridViewHolder.itemView;
                    MetricProgressBinding metricProgressBinding = teamGridViewHolder.binding;
                    // Only the first participant is shown. Their name goes into metricMax, and
                    // their image is loaded by a Glide request tied to the row's root view into
                    // the metricGoalMarker image view.
                    if (hasParticipants) {
                        ConversationParticipant conversationParticipant = (ConversationParticipant) participants.get(0);
                        metricProgressBinding.metricMax.setText(conversationParticipant.name);
                        ((com.bumptech.glide.k) com.bumptech.glide.b_2.f((GridLayout) metricProgressBinding.root)
                                .e(conversationParticipant.imageUrl).b())
                                .D((ImageView) metricProgressBinding.metricGoalMarker);
                    } else {
                        // With no participants, a fixed string resource takes the name slot and no
                        // image is requested.
                        metricProgressBinding.metricMax.setText(itemView.getContext().getString(2131820737));
                    }
                    ConversationMessage conversationMessage = conversationStatus.lastMessage;
                    // The date text is cleared first so a recycled row never keeps an older date
                    // when the new message has no dateCreated or when parsing gives null.
                    metricProgressBinding.metricGoal.setText("");
                    if (conversationMessage != null) {
                        String dateCreated = conversationMessage.dateCreated;
                        if (dateCreated != null) {
                            TimeZone timeZone = TimeZone.getDefault();
                            Locale locale = Locale.US;
                            // A new SimpleDateFormat is created on every bind, in US locale, with
                            // the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ, which needs milliseconds and
                            // a numeric zone offset. A string that does not match makes parse
                            // throw ParseException, and that exception leaves onBindViewHolder
                            // through sneakyThrow.
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", locale);
                            dateFormat.setTimeZone(timeZone);
                            // The parsed instant is turned into display text by
                            // DateFormats.formatDate using the view's context.
                            Date date = dateFormat.parse(dateCreated);
                            if (date != null) {
                                TextView dateView = metricProgressBinding.metricGoal;
                                Context context = itemView.getContext();
                                dateView.setText(DateFormats.formatDate(context, date));
                            }
                        }
                        // The body is set as it is and then replaced by a fallback string resource
                        // when it is null. A null body therefore never leaves the view empty.
                        metricProgressBinding.metricGoalSuccess.setText(conversationMessage.body);
                        if (conversationMessage.body == null) {
                            metricProgressBinding.metricGoalSuccess.setText(itemView.getContext().getString(2131821208));
                        }
                        // The subject is placed into a format string resource, and that text is
                        // blanked again when the conversation has no challengeId.
                        String subject = itemView.getContext().getString(2131821291, conversationMessage.subject);
                        TextView subjectView = (TextView) metricProgressBinding.metricProgress;
                        subjectView.setText(subject);
                        if (conversationStatus.challengeId == null) {
                            subjectView.setText("");
                        }
                    } else {
                        // Without a last message, the message slot shows the same fallback text as
                        // a null body, and the subject is emptied. The date was already cleared
                        // above.
                        metricProgressBinding.metricGoalSuccess.setText(itemView.getContext().getString(2131821208));
                        ((TextView) metricProgressBinding.metricProgress).setText("");
                    }
                    // A new listener is attached on every bind, carrying code 2, the status and
                    // the holder, so a click always refers to the row currently bound.
                    itemView.setOnClickListener(new DispatchClickListener(2, conversationStatus, teamGridViewHolder));
                    return;
                }
                case 2: {
                    // The same instanceof checks as in getItemViewType choose the branch, so each
                    // row is cast to the holder class that onCreateViewHolder built for its type.
                    Object rowData = ((List) this.payload).get(position);
                    if (rowData instanceof TeammateRowData) {
                        WellnessChallengeViewHolder wellnessChallengeViewHolder = (WellnessChallengeViewHolder) holder;
                        TeammateRowData teammateRowData = (TeammateRowData) rowData;
                        RosterCallbacks rosterCallbacks = teammateRowData.teammateSelectedListener;
                        // The listener is copied only when it is non-null, so a recycled holder
                        // keeps its previous pendingState for a row that has none.
                        if (rosterCallbacks != null) {
                            wellnessChallengeViewHolder.pendingState = rosterCallbacks;
                        }
                        ChallengeTeammate challengeTeammate = teammateRowData.teammate;
                        View itemView = wellnessChallengeViewHolder.itemView;
                        itemView.setOnClickListener(new DispatchClickListener(14, wellnessChallengeViewHolder, challengeTeammate));
                        wellnessChallengeViewHolder.challengeType = teammateRowData.challengeType;
                        String role = challengeTeammate != null ? challengeTeammate.role : null;
                        if (role == null) {
                            role = "";
                        }
                        // A teammate whose role equals "admin" gets an anchor emoji appended
                        // through the name format string. A missing teammate or a null role counts
                        // as an empty role.
                        String anchor = role.equals("admin") ? "\u2693\ufe0f" : "";
                        TeammateRowBinding binding = wellnessChallengeViewHolder.binding;
                        binding.teammateName.setText(itemView.getContext().getString(2131821508, challengeTeammate.name, anchor));
                        boolean started = teammateRowData.challengeHasStarted;
                        boolean ended = teammateRowData.challengeHasEnded;
                        // Before the start, the rank is INVISIBLE (4), which keeps its space, and
                        // the total is GONE. The total is shown only while the challenge has
                        // started and not yet ended.
                        boolean inProgress = started && !ended;
                        TextView rankView = binding.rank;
                        rankView.setVisibility(started ? 0 : 4);
                        TextView totalPointsView = binding.totalPoints;
                        totalPointsView.setVisibility(inProgress ? 0 : 8);
                        List scores = challengeTeammate.subscores;
                        // Today's day number is computed from the current time and an offset that
                        // BundleArgs.timeZoneOffset derives from the default time zone. Subscores
                        // are compared against that number.
                        int offset = BundleArgs.timeZoneOffset(Calendar.getInstance().getTimeZone(), 3600000);
                        ChallengeDay today = new ChallengeDay(new Date(), offset);
                        Iterator it = scores.iterator();
                        int todayPoints = 0;
                        // Only subscores whose day equals today are summed, and each one is
                        // truncated before it is added. For example, 2.7 and 3.6 give 2 + 3 = 5,
                        // not 6.
                        while (it.hasNext()) {
                            ChallengeSubScore challengeSubScore = (ChallengeSubScore) it.next();
                            double value = challengeSubScore.computedValue;
                            if (challengeSubScore.day == today.dayNumber) {
                                todayPoints += (int) value;
                            }
                        }
                        ChallengeTypeViewHolder typedHolder = wellnessChallengeViewHolder;
                        String todayText = itemView.getResources().getQuantityString(2131689478, todayPoints, Integer.valueOf(todayPoints));
                        Context context = itemView.getContext();
                        ChallengeRank teammateScore = challengeTeammate.score;
                        int score = teammateScore.score;
                        // The total uses one plural resource while in progress and, otherwise, the
                        // same plural resource as today's points. The teammate's score selects the
                        // plural form and is the formatted argument.
                        String totalText = inProgress
                                ? context.getResources().getQuantityString(2131689481, score, Integer.valueOf(score))
                                : context.getResources().getQuantityString(2131689478, score, Integer.valueOf(score));
                        // The today slot is empty before the start, shows the total once ended,
                        // and shows today's sum in between. The total slot itself is emptied after
                        // the end.
                        if (!started) {
                            todayText = "";
                        } else if (ended) {
                            todayText = totalText;
                        }
                        binding.todayPoints.setText(todayText);
                        totalPointsView.setText(ended ? "" : totalText);
                        // The rank is printed with %d only after the start. Before that it is an
                        // empty string, while the view stays INVISIBLE.
                        rankView.setText(started ? String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(teammateScore.rank)}, 1)) : "");
                        // The descriptor is looked up in ChallengeCatalog by the holder's
                        // challengeType, which was assigned a few lines earlier from the row.
                        ChallengeDescriptor descriptor = (ChallengeDescriptor) ChallengeCatalog.challenges.get(typedHolder.challengeType);
                        Mapping progressMapper = descriptor != null ? descriptor.progressBuckets : null;
                        ImageView avatarView = binding.teammateAvatar;
                        ComposeView progressView = binding.teammateProgress;
                        // The Compose progress view replaces the avatar only when a descriptor
                        // exists, is enabled and has a progressBuckets mapping. The mapping turns
                        // all of the teammate's subscores into ProgressBuckets. In any other case
                        // the avatar is loaded with Glide and the progress view is GONE.
                        if (descriptor != null && descriptor.isEnabled && progressMapper != null) {
                            progressView.setVisibility(0);
                            avatarView.setVisibility(8);
                            ProgressBuckets buckets = (ProgressBuckets) progressMapper.invoke(scores);
                            ComposableContentLambda content = new ComposableContentLambda(buckets, 1);
                            progressView.setContent(new ComposableBlock(809250401, true, content));
                        } else {
                            progressView.setVisibility(8);
                            avatarView.setVisibility(0);
                            ((com.bumptech.glide.k) com.bumptech.glide.b_2.f(binding.root).e(challengeTeammate.imageUrl).b())
                                    .D(avatarView);
                        }
                    } else if (rowData instanceof UserRowData) {
                        OtherChallengeViewHolder otherChallengeViewHolder = (OtherChallengeViewHolder) holder;
                        UserRowData userRowData = (UserRowData) rowData;
                        // Unlike the teammate branch, the listener is assigned even when it is
                        // null, so a recycled holder never keeps an older one.
                        otherChallengeViewHolder.pendingState = userRowData.userSelectedListener;
                        ChallengeDetails challengeDetails = userRowData.details;
                        View itemView = otherChallengeViewHolder.itemView;
                        itemView.setOnClickListener(new DispatchClickListener(15, otherChallengeViewHolder, challengeDetails));
                        otherChallengeViewHolder.challengeType = userRowData.challengeType;
                        ChallengeTeamDetails challengeTeamDetails = challengeDetails.teamSummary;
                        Boolean isTeamAdmin;
                        boolean admin;
                        // Admin status comes from the team summary. A missing summary or a null
                        // isTeamAdmin means not admin, so no anchor is shown.
                        if (challengeTeamDetails != null && (isTeamAdmin = challengeTeamDetails.isTeamAdmin) != null) {
                            admin = isTeamAdmin;
                        } else {
                            admin = false;
                        }
                        String anchor = admin ? "\u2693\ufe0f" : "";
                        UserProfile userProfile = challengeDetails.userProfile;
                        TeammateRowBinding binding = otherChallengeViewHolder.binding;
                        // The user's own name is first wrapped in its own string resource and then
                        // passed through the same name format as teammates.
                        String ownName = binding.root.getContext().getString(2131821527, userProfile.getName());
                        binding.teammateName.setText(itemView.getContext().getString(2131821508, ownName, anchor));
                        boolean started = userRowData.challengeHasStarted;
                        boolean ended = userRowData.challengeHasEnded;
                        boolean inProgress = started && !ended;
                        TextView rankView = binding.rank;
                        rankView.setVisibility(started ? 0 : 4);
                        TextView totalPointsView = binding.totalPoints;
                        totalPointsView.setVisibility(inProgress ? 0 : 8);
                        List individualSubscores = challengeDetails.individualSubscores;
                        int offset = BundleArgs.timeZoneOffset(Calendar.getInstance().getTimeZone(), 3600000);
                        ChallengeDay today = new ChallengeDay(new Date(), offset);
                        Iterator it = individualSubscores.iterator();
                        int todayPoints = 0;
                        while (it.hasNext()) {
                            ChallengeSubScore challengeSubScore = (ChallengeSubScore) it.next();
                            double value = challengeSubScore.computedValue;
                            if (challengeSubScore.day == today.dayNumber) {
                                todayPoints += (int) value;
                            }
                        }
                        ChallengeTypeViewHolder typedHolder = otherChallengeViewHolder;
                        String todayText = itemView.getResources().getQuantityString(2131689478, todayPoints, Integer.valueOf(todayPoints));
                        ChallengeSummary challengeSummary = challengeDetails.summary;
                        ChallengeRank individualScore = challengeSummary.individualScore;
                        // A missing individual score hides the total and leaves it empty. The rank
                        // below is also left empty in that case.
                        Integer score = individualScore != null ? Integer.valueOf(individualScore.score) : null;
                        String totalText;
                        if (score != null) {
                            Context context = itemView.getContext();
                            int scoreValue = score;
                            if (inProgress) {
                                totalText = context.getResources().getQuantityString(2131689481, scoreValue, score);
                            } else {
                                totalText = context.getResources().getQuantityString(2131689478, scoreValue, score);
                            }
                        } else {
                            totalPointsView.setVisibility(8);
                            totalText = "";
                        }
                        // Follows the same rule as teammate rows: empty before the start, the
                        // total once ended, and today's sum while in progress.
                        binding.todayPoints.setText(!started ? "" : ended ? totalText : todayText);
                        // The total text is set even after the end, but the view is already GONE
                        // in that state because of the visibility rule above.
                        totalPointsView.setText(totalText);
                        ChallengeRank currentRank = challengeSummary.individualScore;
                        rankView.setText(started && currentRank != null ? String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(currentRank.rank)}, 1)) : "");
                        ChallengeDescriptor descriptor = (ChallengeDescriptor) ChallengeCatalog.challenges.get(typedHolder.challengeType);
                        Mapping progressMapper = descriptor != null ? descriptor.progressBuckets : null;
                        boolean enabled = descriptor != null && descriptor.isEnabled;
                        ImageView avatarView = binding.teammateAvatar;
                        ComposeView progressView = binding.teammateProgress;
                        // Same choice as for teammates between the Compose progress buckets and
                        // the Glide avatar. Here the buckets come from the user's individual
                        // subscores and the avatar from the user profile image.
                        if (enabled && progressMapper != null) {
                            progressView.setVisibility(0);
                            avatarView.setVisibility(8);
                            ProgressBuckets buckets = (ProgressBuckets) progressMapper.invoke(individualSubscores);
                            ComposableContentLambda content = new ComposableContentLambda(buckets, 3);
                            progressView.setContent(new ComposableBlock(1565363754, true, content));
                        } else {
                            progressView.setVisibility(8);
                            avatarView.setVisibility(0);
                            ((com.bumptech.glide.k) com.bumptech.glide.b_2.f(binding.root).e(userProfile.getImageUrl()).b())
                                    .D(avatarView);
                        }
                    } else {
                        if (!(rowData instanceof InvitationRowData)) {
                            throw new IllegalArgumentException("Unexpected team roster row data");
                        }
                        // Invitation rows use a RosterRowBinding: a fixed label in the value slot,
                        // a faded color on the label and the icon tint, and a number in the title
                        // slot.
                        ChallengeItemViewHolder challengeItemViewHolder = (ChallengeItemViewHolder) holder;
                        InvitationRowData invitationRowData = (InvitationRowData) rowData;
                        View itemView = challengeItemViewHolder.itemView;
                        itemView.setOnClickListener(new ClickDispatcher(challengeItemViewHolder, 20));
                        challengeItemViewHolder.tabState = invitationRowData.invitationSelectedListener;
                        RosterRowBinding binding = challengeItemViewHolder.binding;
                        binding.metricValue.setText(itemView.getContext().getString(2131821417));
                        int fadedColor = ContextColors.getColor(itemView.getContext(), 2131034181);
                        binding.metricValue.setTextColor(fadedColor);
                        TextView indexView = binding.metricTitle;
                        // inviteIndex is zero-based and is shown one-based, so index 0 prints "1".
                        indexView.setText(String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(invitationRowData.inviteIndex + 1)}, 1)));
                        indexView.setTextColor(ContextColors.getColor(itemView.getContext(), 2131034922));
                        ColorStateList tint = ColorStateList.valueOf(ContextColors.getColor(itemView.getContext(), 2131034181));
                        ImageTints.setTintList(binding.metricIcon, tint);
                    }
                    return;
                }
                case 3: {
                    TodayMetricData todayMetricData = (TodayMetricData) ((List) this.payload).get(position);
                    // The type is recomputed from the same position, so the holder cast in each
                    // branch matches the class that onCreateViewHolder built for that type.
                    int itemViewType = getItemViewType(position);
                    if (itemViewType == 1) {
                        ItemListViewHolder itemListViewHolder = (ItemListViewHolder) holder;
                        CheckInMetricBinding checkInBinding = (CheckInMetricBinding) itemListViewHolder.binding;
                        MetricPointsBinding metricPoints = checkInBinding.metricPoints;
                        itemListViewHolder.bindMetricPoints(todayMetricData, metricPoints);
                        MetricDisplay metric = todayMetricData.metric;
                        // Only CheckInListItem metrics get check-in views. For other metric types
                        // or an empty item list, the container is left exactly as the last bind
                        // made it.
                        CheckInListItem checkInList = metric instanceof CheckInListItem ? (CheckInListItem) metric : null;
                        if (checkInList != null) {
                            List checkInItems = checkInList.checkInItems;
                            int size = ((Collection) checkInItems).size();
                            if (size != 0) {
                                ArrayList items = itemListViewHolder.items;
                                ConstraintLayout container = checkInBinding.metricCheckIn;
                                // rebuild the row of check-in views when their number changed
                                if (items == null || items.size() != size) {
                                    // When the count of check-in views matches, the existing views
                                    // are kept and only their contents are rebound below. Clearing
                                    // the container first avoids mixing old and new views.
                                    container.removeAllViews();
                                    ArrayList itemBindings = new ArrayList<>();
                                    ArrayList itemIds = new ArrayList<>();
                                    Context context = itemListViewHolder.context;
                                    // Each check-in view is a 56 dp square converted to pixels
                                    // with the display density. For example, a density of 2.75
                                    // gives round(154.0) = 154 px.
                                    int sizePx = Rounding.roundToInt((double) 56 * context.getResources().getDisplayMetrics().density);
                                    int index = 0;
                                    while (index < size) {
                                        // Inflated without a parent, so the layout has no
                                        // parameters of its own. Size parameters are set
                                        // explicitly before the view is added.
                                        View itemView = LayoutInflater.from(context).inflate(2131427437, null, false);
                                        int missingId = 2131230967;
                                        ImageView imageView = (ImageView) ViewFinder.find(itemView, 2131230967);
                                        if (imageView != null) {
                                            missingId = 2131230968;
                                            TextView inactiveView = (TextView) ViewFinder.find(itemView, 2131230968);
                                            if (inactiveView != null) {
                                                missingId = 2131230969;
                                                TextView levelView = (TextView) ViewFinder.find(itemView, 2131230969);
                                                if (levelView != null) {
                                                    ConstraintLayout root = (ConstraintLayout) itemView;
                                                    CheckInItemBinding checkInItemBinding = new CheckInItemBinding(imageView, inactiveView, levelView, root);
                                                    // A generated id gives each root a unique id. The
                                                    // chaining below needs these ids to connect
                                                    // neighbouring views.
                                                    root.setId(View.generateViewId());
                                                    itemIds.add(Integer.valueOf(root.getId()));
                                                    root.setLayoutParams(new ConstraintParams(sizePx, sizePx));
                                                    itemBindings.add(checkInItemBinding);
                                                    container.addView(root);
                                                    index++;
                                                    continue;
                                                }
                                            }
                                        }
                                        // Reports the first required child view that the inflated
                                        // layout lacks, in the same way as onCreateViewHolder.
                                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                                    }
                                    // chain the check-in views horizontally
                                    ConstraintRules rules = new ConstraintRules();
                                    // The rules start from the container's current constraints, so
                                    // only the check-in views' connections are changed.
                                    rules.copyFrom(container);
                                    int count = itemIds.size();
                                    for (int i = 0; i < count; i++) {
                                        int previousId = i == 0 ? 0 : ((Number) itemIds.get(i - 1)).intValue();
                                        int nextId = i == count - 1 ? 0 : ((Number) itemIds.get(i + 1)).intValue();
                                        int currentId = ((Number) itemIds.get(i)).intValue();
                                        // Side 1 of each view is tied to side 2 of the previous
                                        // view, or to side 1 of target 0 for the first view. Side
                                        // 2 is tied to side 1 of the next view, or to side 2 of
                                        // target 0 for the last. For views A, B and C, B is linked
                                        // to both A and C, and each neighbour is linked back to B
                                        // so the links run both ways.
                                        rules.connect(currentId, 1, previousId, previousId == 0 ? 1 : 2);
                                        rules.connect(currentId, 2, nextId, nextId == 0 ? 2 : 1);
                                        if (previousId != 0) {
                                            rules.connect(previousId, 2, currentId, 1);
                                        }
                                        if (nextId != 0) {
                                            rules.connect(nextId, 1, currentId, 2);
                                        }
                                        // Every view in the chain receives chainStyle 1, not only
                                        // its head.
                                        rules.getConstraint(((Number) itemIds.get(i)).intValue()).layout.chainStyle = 1;
                                    }
                                    // The computed rules are applied to the container, the
                                    // container's own constraint set is cleared, and a new layout
                                    // pass is requested so the changed constraints take effect.
                                    rules.applyTo(container);
                                    container.setConstraintSet(null);
                                    container.requestLayout();
                                    // Storing the new bindings makes the next bind with the same
                                    // item count skip the rebuild.
                                    itemListViewHolder.items = itemBindings;
                                }
                                ArrayList boundItems = itemListViewHolder.items;
                                if (boundItems != null) {
                                    int index = 0;
                                    // Bindings and check-in items are paired by index. This is
                                    // valid because the rebuild above guarantees as many bindings
                                    // as items.
                                    for (Object item : boundItems) {
                                        int next = index + 1;
                                        CheckInItemBinding checkInItemBinding = (CheckInItemBinding) item;
                                        CheckInItem checkInItem = (CheckInItem) checkInItems.get(index);
                                        MetricScore metricScore = checkInItem.resolveMetricScore();
                                        Number labelResId = checkInItem.labelResId;
                                        // The label and the click listener are set only when
                                        // present, so a reused view keeps its earlier label or
                                        // listener when the new item has none.
                                        if (labelResId != null) {
                                            checkInItemBinding.checkInLabel.setText(labelResId.intValue());
                                        }
                                        Action clickAction = checkInItem.checkInItemClicked;
                                        if (clickAction != null) {
                                            checkInItemBinding.root.setOnClickListener(new ClickAction(clickAction, 0));
                                        }
                                        // An item without a score shows the inactive marker, with
                                        // its content description, and hides the level. A scored
                                        // item shows its score as the level text and hides the
                                        // marker.
                                        if (metricScore == null) {
                                            View inactiveView = checkInItemBinding.checkInInactive;
                                            inactiveView.setVisibility(0);
                                            inactiveView.setContentDescription(inactiveView.getContext().getString(checkInItem.contentDescriptionResId));
                                            View levelView = checkInItemBinding.checkInLevel;
                                            levelView.setVisibility(8);
                                        } else {
                                            TextView levelView = checkInItemBinding.checkInLevel;
                                            levelView.setVisibility(0);
                                            levelView.setText(metricScore.getScore());
                                            View inactiveView = checkInItemBinding.checkInInactive;
                                            inactiveView.setVisibility(8);
                                        }
                                        index = next;
                                    }
                                }
                            }
                        }
                    } else if (itemViewType == 2) {
                        MetricViewHolder metricViewHolder = (ItemViewHolder) holder;
                        CheckOffMetricBinding checkOffBinding = (CheckOffMetricBinding) metricViewHolder.binding;
                        MetricPointsBinding metricPoints = checkOffBinding.metricPoints;
                        metricViewHolder.bindMetricPoints(todayMetricData, metricPoints);
                        MetricDisplay metric = todayMetricData.metric;
                        if (metric != null) {
                            MetricScoreData metricScoreData = (MetricScoreData) metric.metricScore;
                            if (metricScoreData != null) {
                                // The points are divided by 4 and truncated to decide how many
                                // boxes are checked. For example, 9 points give 2, so the first
                                // two boxes are checked and the third is not; 12 points or more
                                // check all three.
                                int checkedDays = (int) (metricScoreData.points / 4.0);
                                ActionBinding metricCheckOff = checkOffBinding.metricCheckOff;
                                ((AppCompatCheckBox) metricCheckOff.firstCheck).setChecked(checkedDays >= 1);
                                ((AppCompatCheckBox) metricCheckOff.secondCheck).setChecked(checkedDays >= 2);
                                ((AppCompatCheckBox) metricCheckOff.thirdCheck).setChecked(checkedDays >= 3);
                            }
                        }
                    } else if (itemViewType == 3) {
                        // The progress card sets its title, subtitle and title color from the row
                        // itself, whether or not the row has a metric.
                        MetricViewHolder metricViewHolder = (HeaderViewHolder) holder;
                        ProgressMetricBinding progressMetricBinding = (ProgressMetricBinding) metricViewHolder.binding;
                        progressMetricBinding.metricTitle.setText(todayMetricData.title);
                        progressMetricBinding.metricSubtitle.setText(todayMetricData.subtitle);
                        int colorId = todayMetricData.colorId;
                        Context context = metricViewHolder.context;
                        progressMetricBinding.metricTitle.setTextColor(ContextColors.getColor(context, colorId));
                        MetricDisplay metric = todayMetricData.metric;
                        if (metric != null) {
                            LinearProgressIndicator indicator = progressMetricBinding.metricProgress;
                            // Indicator and track colors are overridden only when the metric
                            // supplies them. Otherwise the views keep whatever color they already
                            // had.
                            Number indicatorColor = (Integer) metric.indicatorColorResId;
                            if (indicatorColor != null) {
                                indicator.setIndicatorColor(ContextColors.getColor(context, indicatorColor.intValue()));
                            }
                            Number trackColor = (Integer) metric.trackColorResId;
                            if (trackColor != null) {
                                indicator.setTrackColor(ContextColors.getColor(context, trackColor.intValue()));
                            }
                            // This layout needs the metric to carry score data, because its points
                            // and max are read directly.
                            MetricScoreData metricScoreData = (MetricScoreData) metric.metricScore;
                            double points = metricScoreData.points;
                            double max = metricScoreData.max;
                            // The percentage is 0 when max is zero or less and 100 when points
                            // reach max. Otherwise it is truncated, so 37 of 120 gives 30. Passing
                            // true animates the change.
                            indicator.setProgress(max <= 0.0 ? 0 : points >= max ? 100 : Math.min((int) (points / max * 100), 100),
                                    true);
                        }
                    } else if (itemViewType == 4) {
                        MetricViewHolder metricViewHolder = (FooterViewHolder) holder;
                        GoalMetricBinding goalMetricBinding = (GoalMetricBinding) metricViewHolder.binding;
                        MetricPointsBinding metricPoints = goalMetricBinding.metricPoints;
                        metricViewHolder.bindMetricPoints(todayMetricData, metricPoints);
                        MetricDisplay metric = todayMetricData.metric;
                        if (metric != null) {
                            MetricProgressBinding metricProgress = goalMetricBinding.metricProgress;
                            LinearProgressIndicator indicator = (LinearProgressIndicator) metricProgress.metricProgress;
                            Number indicatorColor = (Integer) metric.indicatorColorResId;
                            Context context = metricViewHolder.context;
                            if (indicatorColor != null) {
                                indicator.setIndicatorColor(ContextColors.getColor(context, indicatorColor.intValue()));
                            }
                            Number trackColor = (Integer) metric.trackColorResId;
                            if (trackColor != null) {
                                indicator.setTrackColor(ContextColors.getColor(context, trackColor.intValue()));
                            }
                            MetricScoreData metricScoreData = (MetricScoreData) metric.metricScore;
                            double points = metricScoreData.points;
                            double max = metricScoreData.max;
                            indicator.setProgress(max <= 0.0 ? 0 : points >= max ? 100 : Math.min((int) (points / max * 100), 100),
                                    true);
                            // The goal marker is hidden when points lie within 0.00001 of the
                            // goal, and shown otherwise.
                            double distanceToGoal = Math.abs(points - metricScoreData.goal);
                            View goalMarker = metricProgress.metricGoalMarker;
                            if (distanceToGoal < 1e-05) {
                                goalMarker.setVisibility(8);
                            } else {
                                goalMarker.setVisibility(0);
                            }
                            // The goal is truncated for display, so 7.5 shows as 7. Whether it
                            // counts as reached is still decided on the unrounded values.
                            double goal = metricScoreData.goal;
                            int goalValue = (int) goal;
                            boolean goalReached = metricScoreData.points >= goal;
                            TextView goalText = metricProgress.metricGoal;
                            goalText.setVisibility(0);
                            View goalSuccess = metricProgress.metricGoalSuccess;
                            // Once reached, the success view appears and the goal is printed as a
                            // bare number. Otherwise the success view is hidden and the goal goes
                            // through a format string resource.
                            if (goalReached) {
                                goalSuccess.setVisibility(0);
                                goalText.setText(String.valueOf(goalValue));
                            } else {
                                goalSuccess.setVisibility(8);
                                goalText.setText(goalText.getContext().getString(2131820755, Integer.valueOf(goalValue)));
                            }
                            Object[] formatArgs = new Object[1];
                            // The max is truncated and used both as the plural quantity and as the
                            // formatted argument.
                            int maxValue = (int) metricScoreData.max;
                            TextView maxText = metricProgress.metricMax;
                            maxText.setVisibility(0);
                            Resources resources = maxText.getContext().getResources();
                            formatArgs[0] = maxValue;
                            maxText.setText(resources.getQuantityString(2131689476, maxValue, formatArgs));
                        }
                    } else if (itemViewType == 5) {
                        ComposeViewHolder composeViewHolder = (ComposeViewHolder) holder;
                        // The Compose card gets its whole content from a PreviewContent built
                        // around today's metric row.
                        PreviewContent content = new PreviewContent(todayMetricData, 1);
                        ComposableBlock block = new ComposableBlock(-504502952, true, content);
                        composeViewHolder.view.setContent(block);
                    } else {
                        // The fallback for type 0, a row without a metric, shows only the points
                        // part.
                        MetricViewHolder metricViewHolder = (ChallengeTabAdapter) holder;
                        metricViewHolder.bindMetricPoints(todayMetricData, (MetricPointsBinding) metricViewHolder.binding);
                    }
                    return;
                }
                default: {
                    MergedAdapterController controller = (MergedAdapterController) this.payload;
                    // Resolves the owning child before binding. The holder is recorded against
                    // that child's wrapper so later recycle and window callbacks can reach the
                    // same child.
                    WrapperLocation location = controller.findWrapperAndLocalPosition(position);
                    ((IdentityHashMap) controller.binderLookup).put(holder, (AdapterWrapper) location.wrapper);
                    AdapterWrapper wrapper = (AdapterWrapper) location.wrapper;
                    int localPosition = location.localPosition;
                    // The child is called through bindViewHolder at its local position. The
                    // location object is returned for reuse only after its fields have been read.
                    wrapper.adapter.bindViewHolder(holder, localPosition);
                    location.inUse = false;
                    location.wrapper = null;
                    location.localPosition = -1;
                    controller.reusableLocation = location;
                    return;
                }
            }
        } catch (Throwable thrown) {
            // passes checked exceptions such as ParseException on unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TaskViewHolder onCreateViewHolder(RecyclerView parent, int itemViewType) {
        switch (this.viewType) {
            case 0: {
                // Each layout is inflated against the parent without being attached, so
                // RecyclerView adds it itself. Required views are looked up one by one, and
                // missingId always holds the id being checked, so the exception names the first
                // one that is absent.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131427433, parent, false);
                int missingId = 2131231290;
                ImageView iconView = (ImageView) ViewFinder.find(view, 2131231290);
                if (iconView != null) {
                    missingId = 2131231295;
                    TextView titleView = (TextView) ViewFinder.find(view, 2131231295);
                    if (titleView != null) {
                        missingId = 2131231296;
                        TextView valueView = (TextView) ViewFinder.find(view, 2131231296);
                        if (valueView != null) {
                            LinearLayout layout = (LinearLayout) view;
                            RosterRowBinding binding = new RosterRowBinding(layout, iconView, titleView, valueView, 0);
                            return new NumberViewHolder(binding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131427438, parent, false);
                GridLayout layout = (GridLayout) view;
                int missingId = 2131231001;
                ImageView avatarView = (ImageView) ViewFinder.find(view, 2131231001);
                if (avatarView != null) {
                    missingId = 2131231002;
                    TextView dateView = (TextView) ViewFinder.find(view, 2131231002);
                    if (dateView != null) {
                        missingId = 2131231003;
                        TextView messageView = (TextView) ViewFinder.find(view, 2131231003);
                        if (messageView != null) {
                            missingId = 2131231004;
                            TextView nameView = (TextView) ViewFinder.find(view, 2131231004);
                            if (nameView != null) {
                                missingId = 2131231006;
                                TextView subjectView = (TextView) ViewFinder.find(view, 2131231006);
                                if (subjectView != null) {
                                    MetricProgressBinding binding = new MetricProgressBinding(layout, avatarView, dateView, messageView, nameView, subjectView);
                                    return new TeamGridViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Invitation rows (type 2) have their own layout. Types 0 and 1 share the teammate
                // layout and differ only in the holder class they get.
                if (itemViewType == 2) {
                    View view = inflater.inflate(2131427444, parent, false);
                    int missingId = 2131231168;
                    ImageView iconView = (ImageView) ViewFinder.find(view, 2131231168);
                    if (iconView != null) {
                        missingId = 2131231169;
                        TextView titleView = (TextView) ViewFinder.find(view, 2131231169);
                        if (titleView != null) {
                            missingId = 2131231170;
                            TextView valueView = (TextView) ViewFinder.find(view, 2131231170);
                            if (valueView != null) {
                                LinearLayout layout = (LinearLayout) view;
                                RosterRowBinding binding = new RosterRowBinding(layout, iconView, titleView, valueView, 1);
                                return new ChallengeItemViewHolder(binding);
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Teammate and own-user rows both end up with a TeammateRowBinding made from this
                // layout.
                View view = inflater.inflate(2131427446, parent, false);
                GridLayout layout = (GridLayout) view;
                int missingId = 2131231441;
                TextView rankView = (TextView) ViewFinder.find(view, 2131231441);
                if (rankView != null) {
                    missingId = 2131231581;
                    ImageView avatarView = (ImageView) ViewFinder.find(view, 2131231581);
                    if (avatarView != null) {
                        missingId = 2131231582;
                        TextView nameView = (TextView) ViewFinder.find(view, 2131231582);
                        if (nameView != null) {
                            missingId = 2131231583;
                            ComposeView progressView = (ComposeView) ViewFinder.find(view, 2131231583);
                            if (progressView != null) {
                                missingId = 2131231623;
                                TextView todayPointsView = (TextView) ViewFinder.find(view, 2131231623);
                                if (todayPointsView != null) {
                                    missingId = 2131231631;
                                    TextView totalPointsView = (TextView) ViewFinder.find(view, 2131231631);
                                    if (totalPointsView != null) {
                                        TeammateRowBinding binding = new TeammateRowBinding(layout, rankView, avatarView, nameView, progressView, todayPointsView, totalPointsView);
                                        if (itemViewType == 0) {
                                            return new WellnessChallengeViewHolder(binding);
                                        }
                                        // Any type other than 0, 1 or 2 is rejected with the same
                                        // message as getItemViewType.
                                        if (itemViewType != 1) {
                                            throw new IllegalArgumentException("Unexpected team roster row data");
                                        }
                                        return new OtherChallengeViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // missingId starts as the points view id, which is reused across the mode 3
                // branches. The check-in branch changes it only when the check-in container is the
                // part that is missing.
                int missingId = 2131231292;
                if (itemViewType == 1) {
                    View view = inflater.inflate(2131427449, parent, false);
                    ConstraintLayout checkInLayout = (ConstraintLayout) ViewFinder.find(view, 2131231285);
                    if (checkInLayout != null) {
                        View pointsView = ViewFinder.find(view, 2131231292);
                        if (pointsView != null) {
                            MetricPointsBinding metricPoints = MetricPointsBinding.bind(pointsView);
                            ConstraintLayout root = (ConstraintLayout) view;
                            CheckInMetricBinding binding = new CheckInMetricBinding(root, checkInLayout, metricPoints);
                            return new ItemListViewHolder(binding);
                        }
                    } else {
                        missingId = 2131231285;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                if (itemViewType == 2) {
                    View view = inflater.inflate(2131427450, parent, false);
                    View checkOffView = ViewFinder.find(view, 2131231286);
                    if (checkOffView != null) {
                        int missingCheckId = 2131231279;
                        AppCompatCheckBox firstBox = (AppCompatCheckBox) ViewFinder.find(checkOffView, 2131231279);
                        if (firstBox != null) {
                            missingCheckId = 2131231280;
                            AppCompatCheckBox secondBox = (AppCompatCheckBox) ViewFinder.find(checkOffView, 2131231280);
                            if (secondBox != null) {
                                missingCheckId = 2131231281;
                                AppCompatCheckBox thirdBox = (AppCompatCheckBox) ViewFinder.find(checkOffView, 2131231281);
                                if (thirdBox != null) {
                                    LinearLayout checkOffLayout = (LinearLayout) checkOffView;
                                    ActionBinding actionBinding = new ActionBinding(checkOffLayout, firstBox, secondBox, thirdBox, 4);
                                    View pointsView = ViewFinder.find(view, 2131231292);
                                    if (pointsView != null) {
                                        MetricPointsBinding metricPoints = MetricPointsBinding.bind(pointsView);
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        CheckOffMetricBinding binding = new CheckOffMetricBinding(root, actionBinding, metricPoints);
                                        return new ItemViewHolder(binding);
                                    }
                                    // missingId still holds the points view id here, and that is
                                    // the view whose lookup just failed.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                }
                            }
                        }
                        // The checkbox ids are looked up inside the check-off view, so the message
                        // is resolved against that view's resources.
                        throw new NullPointerException("Missing required view with ID: ".concat(checkOffView.getResources().getResourceName(missingCheckId)));
                    }
                    missingId = 2131231286;
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                if (itemViewType == 3) {
                    View view = inflater.inflate(2131427451, parent, false);
                    int missingProgressId = 2131231294;
                    LinearProgressIndicator indicator = (LinearProgressIndicator) ViewFinder.find(view, 2131231294);
                    if (indicator != null) {
                        missingProgressId = 2131231620;
                        TextView subtitleView = (TextView) ViewFinder.find(view, 2131231620);
                        if (subtitleView != null) {
                            missingProgressId = 2131231622;
                            TextView titleView = (TextView) ViewFinder.find(view, 2131231622);
                            if (titleView != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                ProgressMetricBinding binding = new ProgressMetricBinding(root, indicator, subtitleView, titleView);
                                return new HeaderViewHolder(binding);
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingProgressId)));
                }
                if (itemViewType == 4) {
                    View view = inflater.inflate(2131427452, parent, false);
                    View pointsView = ViewFinder.find(view, 2131231292);
                    if (pointsView != null) {
                        MetricPointsBinding metricPoints = MetricPointsBinding.bind(pointsView);
                        missingId = 2131231293;
                        View progressView = ViewFinder.find(view, 2131231293);
                        if (progressView != null) {
                            int missingGoalId = 2131231287;
                            TextView goalText = (TextView) ViewFinder.find(progressView, 2131231287);
                            if (goalText != null) {
                                missingGoalId = 2131231288;
                                View goalMarker = ViewFinder.find(progressView, 2131231288);
                                if (goalMarker != null) {
                                    missingGoalId = 2131231289;
                                    TextView goalSuccess = (TextView) ViewFinder.find(progressView, 2131231289);
                                    if (goalSuccess != null) {
                                        missingGoalId = 2131231291;
                                        TextView maxText = (TextView) ViewFinder.find(progressView, 2131231291);
                                        if (maxText != null) {
                                            missingGoalId = 2131231294;
                                            LinearProgressIndicator indicator = (LinearProgressIndicator) ViewFinder.find(progressView, 2131231294);
                                            if (indicator != null) {
                                                missingGoalId = 2131231368;
                                                // The guideline must exist in the layout, but it is
                                                // not kept in the binding.
                                                if ((Guideline) ViewFinder.find(progressView, 2131231368) != null) {
                                                    ConstraintLayout progressRoot = (ConstraintLayout) progressView;
                                                    MetricProgressBinding metricProgress = new MetricProgressBinding(progressRoot, goalText, goalMarker, goalSuccess, maxText, indicator);
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    GoalMetricBinding binding = new GoalMetricBinding(root, metricPoints, metricProgress);
                                                    return new FooterViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Names the first missing view inside the progress part, following the
                            // order in which they are checked.
                            throw new NullPointerException("Missing required view with ID: ".concat(progressView.getResources().getResourceName(missingGoalId)));
                        }
                    }
                    // Reached when the points view or the progress view is missing. missingId
                    // holds the points view id until the progress view lookup starts.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                if (itemViewType == 5) {
                    Context context = parent.getContext();
                    // The Compose card has no XML layout. Its view is created in code and receives
                    // its content at bind time.
                    ComposeView composeView = new ComposeView(context, null, 6);
                    return new ComposeViewHolder(composeView);
                }
                // Every type not handled above, including 0, gets the points-only card.
                MetricPointsBinding binding = MetricPointsBinding.bind(inflater.inflate(2131427448, parent, false));
                return new ChallengeTabAdapter(binding);
            }
            default: {
                // The wrapper that registered the global type creates the holder, and it receives
                // its own local type back.
                AdapterWrapper wrapper = ((ViewTypeRegistry) ((MergedAdapterController) this.payload).viewTypeRegistry).wrapperForType(itemViewType);
                int localType = wrapper.viewTypeLookup.globalToLocal(itemViewType);
                return wrapper.adapter.onCreateViewHolder(parent, localType);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 4: {
                MergedAdapterController controller = (MergedAdapterController) this.payload;
                ArrayList attached = controller.attachedRecyclerViews;
                // The list is walked from the end so removals do not shift entries still to be
                // visited. Cleared references are pruned along the way, and the loop stops at the
                // matching RecyclerView.
                for (int index = attached.size() - 1; index >= 0; index--) {
                    Reference reference = (WeakReference) attached.get(index);
                    if (reference.get() == null) {
                        attached.remove(index);
                    } else if (reference.get() == recyclerView) {
                        attached.remove(index);
                        break;
                    }
                }
                // Every child is told about the detach, even when this RecyclerView was not found
                // in the list.
                for (AdapterWrapper wrapper : (ArrayList<AdapterWrapper>) controller.wrappers) {
                    wrapper.adapter.onDetachedFromRecyclerView(recyclerView);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean onFailedToRecycleView(TaskViewHolder holder) {
        switch (this.viewType) {
            case 4: {
                MergedAdapterController controller = (MergedAdapterController) this.payload;
                IdentityHashMap binderLookup = (IdentityHashMap) controller.binderLookup;
                // A holder never bound through this merged adapter has no entry in the map and
                // causes an IllegalStateException.
                AdapterWrapper wrapper = (AdapterWrapper) binderLookup.get(holder);
                if (wrapper == null) {
                    throw new IllegalStateException("Cannot find wrapper for " + holder
                            + ", seems like it is not bound by this adapter: " + controller);
                }
                boolean failed = wrapper.adapter.onFailedToRecycleView(holder);
                // The mapping is dropped only after the child has answered, and the child's answer
                // is returned as it is.
                binderLookup.remove(holder);
                return failed;
            }
            default:
                return super.onFailedToRecycleView(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(TaskViewHolder holder) {
        switch (this.viewType) {
            // The owning child is found through the controller's getWrapper. Mode 4 is the only
            // mode that forwards window attach events.
            case 4:
                ((MergedAdapterController) this.payload).getWrapper(holder).adapter.onViewAttachedToWindow(holder);
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(TaskViewHolder holder) {
        switch (this.viewType) {
            case 4:
                ((MergedAdapterController) this.payload).getWrapper(holder).adapter.onViewDetachedFromWindow(holder);
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewRecycled(TaskViewHolder holder) {
        switch (this.viewType) {
            case 4: {
                MergedAdapterController controller = (MergedAdapterController) this.payload;
                IdentityHashMap binderLookup = (IdentityHashMap) controller.binderLookup;
                // Uses the same lookup as onFailedToRecycleView. Removing the entry after the
                // child has handled the recycle means the map only holds holders that are
                // currently bound.
                AdapterWrapper wrapper = (AdapterWrapper) binderLookup.get(holder);
                if (wrapper == null) {
                    throw new IllegalStateException("Cannot find wrapper for " + holder
                            + ", seems like it is not bound by this adapter: " + controller);
                }
                wrapper.adapter.onViewRecycled(holder);
                binderLookup.remove(holder);
                return;
            }
            default:
                return;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original Throwable is thrown without
        // being wrapped and without a throws clause. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
