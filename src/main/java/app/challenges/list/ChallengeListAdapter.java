/*
 * Feeds a RecyclerView with ongoing challenge cards, framed by a title row at the top and, at the
 * bottom, either a help footer or an empty-state row. updateItems filters and orders the summaries
 * and sets the sorted flag. getItemCount and getItemViewType map positions onto four view types,
 * onCreateViewHolder inflates and checks the layout for each type, and onBindViewHolder fills it
 * in. Card rows use position minus one as their index into items. They bind the details' summary
 * and participant list from the two maps when an entry exists for the summary's key.
 */
package app.challenges.list;

import com.zenmetec.challenges.R;
import app.challenges.databinding.ChallengeHeaderBinding;
import app.challenges.databinding.SummaryBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.UserAnalyticsTracker;
import app.challenges.ui4.AnalyticsViewHolder;
import app.challenges.ui4.ChallengeCardViewHolder;
import app.challenges.ui4.PlainViewHolder;
import app.challenges.ui4.RootViewHolder;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.views.InterceptTouchCardView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Position 0 is always the title row, so cards occupy positions 1 through items.size(), and the
 * last position holds the footer or the empty-state row.
 */
public final class ChallengeListAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Handed to each footer holder built in onCreateViewHolder.
     */
    public final UserAnalyticsTracker analytics;
    /**
     * Looked up with a summary's getEndDate() value; on a hit, the card binds the details' own
     * summary instead of the list entry.
     */
    public final LinkedHashMap detailsById;
    /**
     * After updateItems this holds only ongoing summaries, ordered from latest to earliest end
     * date; it starts empty.
     */
    public List<ChallengeSummary> items;
    /**
     * Integer formatter for the default locale, shared by every card bind.
     */
    public final NumberFormat numberFormat;
    /**
     * Keyed like detailsById; its list reaches the card only when a details entry also exists,
     * otherwise the card gets null.
     */
    public final LinkedHashMap participantsById;
    /**
     * Stays false until the first updateItems call, which lets the empty row tell a list still
     * loading from one with no ongoing challenges.
     */
    public boolean sorted;
    // The user's points, which HomeFragment posts once they are calculated.
    public int pointsValue;

    /**
     * Both maps start empty, so until they hold entries each card binds from its plain summary.
     */
    public ChallengeListAdapter(UserAnalyticsTracker mobileAnalytics) {
        this.analytics = mobileAnalytics;
        this.items = new ArrayList();
        this.detailsById = new LinkedHashMap<>();
        this.participantsById = new LinkedHashMap<>();
        this.numberFormat = NumberFormat.getIntegerInstance();
    }

    /**
     * Two extra rows surround the cards, so an empty list still yields 2 and three summaries yield
     * 5; both branches compute items.size() + 2.
     */
    @Override
    public final int getItemCount() {
        if (!this.items.isEmpty()) {
            return this.items.size() + 2;
        }
        return 2;
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 1 reaches the final branch of onCreateViewHolder and becomes the title row.
        if (i == 0) {
            return 1;
        }
        // The last position is items.size() + 1: with no items that is position 1 and gets type 3
        // (empty state); with three items it is position 4 and gets type 2 (help footer).
        if (i == this.items.size() + 1) {
            return this.items.isEmpty() ? 3 : 2;
        }
        return 0;
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder built for each view type, not on the
     * type number.
     */
    @Override
    public final void onBindViewHolder(ViewHolder recyclerHolder, int i) {
        Unit unit = null;
        if (recyclerHolder instanceof PlainViewHolder) {
            PlainViewHolder plainViewHolder = (PlainViewHolder) recyclerHolder;
            plainViewHolder.binding.label.setText(plainViewHolder.itemView.getContext().getString(R.string.active_challenges_title));
        } else if (recyclerHolder instanceof RootViewHolder) {
            // Before any updateItems call the empty row reads as loading; afterwards an empty list
            // means there are no ongoing challenges.
            if (this.sorted) {
                RootViewHolder rootViewHolder = (RootViewHolder) recyclerHolder;
                rootViewHolder.binding.label.setText(rootViewHolder.itemView.getContext().getString(R.string.active_challenges_none));
                return;
            }
            RootViewHolder rootViewHolder2 = (RootViewHolder) recyclerHolder;
            rootViewHolder2.binding.label.setText(rootViewHolder2.itemView.getContext().getString(R.string.active_challenges_loading));
        } else if (recyclerHolder instanceof AnalyticsViewHolder) {
            // The click listener is set again on every bind, replacing any earlier one; a tap logs
            // an analytics event and navigates to the web view screen with a url argument in the
            // Bundle.
            AnalyticsViewHolder analyticsViewHolder = (AnalyticsViewHolder) recyclerHolder;
            Context context = recyclerHolder.itemView.getContext();
            ((Button) analyticsViewHolder.binding.label).setOnClickListener(v -> { UserAnalyticsTracker.trackEvent("Help From Challenge List"); Bundle help = new Bundle(); help.putString("url", "https://www.company.example/help"); androidx.navigation.Navigation.findNavController(analyticsViewHolder.binding.root).navigate(com.zenmetec.challenges.R.id.webViewFragment, help); });
        } else {
            // Minus one skips the title row at position 0, so position 1 binds items[0].
            ChallengeSummary challengeSummary = this.items.get(i - 1);
            // The summary's getEndDate() value is the key into both detailsById and
            // participantsById.
            ChallengeDetails challengeDetails = (ChallengeDetails) this.detailsById.get(challengeSummary.getEndDate());
            if (challengeDetails != null) {
                ChallengeCardViewHolder challengeCardViewHolder = (ChallengeCardViewHolder) recyclerHolder;
                List list = (List) this.participantsById.get(challengeSummary.getEndDate());
                NumberFormat numberFormat2 = this.numberFormat;
                challengeCardViewHolder.bind(challengeDetails.summary, list, numberFormat2);
                unit = Unit.INSTANCE;
            }
            // unit stays null when no details were found, which selects the fallback bind from the
            // list's own summary with no participant list.
            if (unit == null) {
                ChallengeCardViewHolder challengeCardViewHolder2 = (ChallengeCardViewHolder) recyclerHolder;
                NumberFormat numberFormat3 = this.numberFormat;
                challengeCardViewHolder2.bind(challengeSummary, null, numberFormat3);
            }
        }
    }

    /**
     * View type 0 builds a card, 2 the help footer, 3 the empty-state row, and any other value
     * (only type 1 is produced) the title row.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        if (i == 0) {
            View inflate = from.inflate(R.layout.challenge_summary_card, recyclerView, false);
            // i2 is set to each ID just before that view is looked up, so a failed lookup makes
            // the exception below name the first missing view; a layout lacking card_avatar fails
            // with that ID after the barrier and anchor were found.
            int i2 = R.id.card_barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.card_barrier);
            if (barrier != null) {
                i2 = R.id.card_anchor;
                if (ViewBindings.findChildViewById(inflate, R.id.card_anchor) != null) {
                    i2 = R.id.card_avatar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.card_avatar);
                    if (imageView != null) {
                        i2 = R.id.card_details;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_details);
                        if (textView != null) {
                            i2 = R.id.card_info;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.card_info);
                            if (constraintLayout != null) {
                                i2 = R.id.card_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_name);
                                if (textView2 != null) {
                                    i2 = R.id.card_rows;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.card_rows);
                                    if (recyclerView2 != null) {
                                        i2 = R.id.card_not_started;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_not_started);
                                        if (textView3 != null) {
                                            i2 = R.id.card_points_group;
                                            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.card_points_group);
                                            if (group != null) {
                                                i2 = R.id.card_points;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_points);
                                                if (textView4 != null) {
                                                    i2 = R.id.card_top_points;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_top_points);
                                                    if (textView5 != null) {
                                                        // The barrier and anchor are only checked for
                                                        // presence and are not stored in the binding.
                                                        return new ChallengeCardViewHolder(new SummaryBinding((InterceptTouchCardView) inflate, imageView, textView, constraintLayout, textView2, recyclerView2, textView3, group, textView4, textView5));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        } else if (i == 2) {
            View inflate2 = from.inflate(R.layout.challenge_list_footer, recyclerView, false);
            int i3 = R.id.list_help_button;
            Button button = (Button) ViewBindings.findChildViewById(inflate2, R.id.list_help_button);
            if (button != null) {
                return new AnalyticsViewHolder(new ChallengeHeaderBinding((LinearLayout) inflate2, button, 2), this.analytics);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        } else if (i != 3) {
            return new PlainViewHolder(ChallengeHeaderBinding.inflate(from, recyclerView));
        } else {
            // The empty-state layout needs only empty_state_text, which becomes the label that
            // onBindViewHolder sets to the loading or none text.
            View inflate3 = from.inflate(R.layout.challenge_list_empty, recyclerView, false);
            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.empty_state_text);
            if (textView6 != null) {
                return new RootViewHolder(new ChallengeHeaderBinding((LinearLayout) inflate3, textView6, 0));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.empty_state_text)));
        }
    }

    /**
     * Replaces the whole list rather than merging, so summaries absent from the new list
     * disappear.
     */
    public final void updateItems(List<ChallengeSummary> list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Summaries whose isOngoing() is false are dropped before sorting.
            if (((ChallengeSummary) obj).isOngoing()) {
                arrayList.add(obj);
            }
        }
        // The comparator passes b before a, giving descending end dates: 5, 9 and 7 come out as 9,
        // 7, 5, and equal end dates keep their input order because the sort is stable.
        this.items = CollectionsKt.sortedWith(arrayList, (a, b) -> Integer.compare(((ChallengeSummary) b).getEndDate(), ((ChallengeSummary) a).getEndDate()));
        // Set before the refresh so a shown empty row already says none rather than loading.
        this.sorted = true;
        // A full refresh is needed because both the item count and the footer or empty-state type
        // at the last position can change.
        notifyDataSetChanged();
    }
}
