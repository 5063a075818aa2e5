/*
 * A RecyclerView adapter that runs in one of two modes, fixed by the constructor used and stored
 * in kind. Kind 0 shows a header row followed by one card per ChallengeSummary, and kind 1 shows
 * one row per ChallengeParticipantSearchResult. The four untyped fields are shared by both modes
 * and hold different types in each, so every read casts them to the type its mode expects. The
 * framework calls getItemCount and getItemViewType to lay out rows, then onCreateViewHolder builds
 * a holder for each view type and onBindViewHolder fills it from items.
 */
package app.challenges.list;

import app.challenges.databinding.ActivityWebViewBinding;
import app.challenges.databinding.ChallengeCardBinding;
import app.challenges.databinding.ChallengeHeaderBinding;
import app.challenges.ui4.InterceptCardViewHolder;
import app.challenges.ui4.PlainViewHolder;
import app.challenges3.ChallengeDay;
import app.challenges.util.ChallengeUtils;
import app.challenges.util.ViewFinder;
import app.challenge.onboarding.OnboardingAnalytics;
import app.recyclerview.tasks.TaskAdapter;
import app.recyclerview.tasks.TaskViewHolder;
import challenges.ui.InviteClickListener;
import challenges.ui.SummaryViewHolder;
import A4.DispatchClickListener;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenmetec.challenges.data.ChallengeParticipantSearchResult;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.views.InterceptTouchCardView;

import java.io.Serializable;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeAdapter extends TaskAdapter {
    // 0: challenge summaries with a header row, 1: participant search results
    public final int kind;
    /**
     * In kind 0 this holds the ChallengeSelectedListener. Kind 1 reads it as a String, and a null
     * value makes binding skip the row entirely.
     */
    public Object selectedListener;
    /**
     * In kind 0 this holds the OnboardingAnalytics handed to every card holder. Kind 1 reads it as
     * a String and treats null as "".
     */
    public Object extra;
    /**
     * In kind 0 these are ChallengeSummary objects, and the list starts empty. In kind 1 they are
     * ChallengeParticipantSearchResult objects, and the field stays null until it is assigned.
     */
    public List items;
    /**
     * In kind 0 this is an integer NumberFormat used for day counts. In kind 1 it is the
     * ChallengeType passed to each invite listener.
     */
    public Serializable auxiliary;

    /**
     * Selects kind 1 and leaves items and the three shared fields null. Items must be assigned
     * before the framework asks for the count, because getItemCount calls items.size() directly.
     */
    public ChallengeAdapter() {
        super();
        this.kind = 1;
    }

    /**
     * Selects kind 0. Only the listener is null-checked here, so the analytics object is stored as
     * given, null included.
     */
    public ChallengeAdapter(ChallengeSelectedListener challengeSelectedListener, OnboardingAnalytics onboardingAnalytics) {
        super();
        this.kind = 0;
        Intrinsics.checkNotNullParameter(challengeSelectedListener, "challengeSelectedListener");
        this.selectedListener = challengeSelectedListener;
        this.extra = onboardingAnalytics;
        this.items = new ArrayList();
        this.auxiliary = NumberFormat.getIntegerInstance();
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                if (!this.items.isEmpty()) {
                    return this.items.size() + 1;
                }
                return 0;
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.kind) {
            case 0:
                // the first row is the header (type 1), the rest are challenge cards (type 0)
                int viewType = 1;
                if (i != 0) {
                    viewType = 0;
                }
                return viewType;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(TaskViewHolder taskViewHolder, int i) {
        DispatchClickListener dispatchClickListener;
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    PlainViewHolder plainViewHolder = (PlainViewHolder) taskViewHolder;
                    ((TextView) plainViewHolder.binding.title).setText(plainViewHolder.itemView.getContext().getString(R.string.active_challenges_card_title));
                } else {
                    ChallengeSummary summary = (ChallengeSummary) this.items.get(i - 1);
                    InterceptCardViewHolder interceptCardViewHolder = (InterceptCardViewHolder) taskViewHolder;
                    Format format = (NumberFormat) this.auxiliary;
                    Intrinsics.checkNotNullExpressionValue(format, "numberFormatter");
                    Intrinsics.checkNotNullParameter(summary, "challenge");
                    ChallengeCardBinding challengeCardBinding = interceptCardViewHolder.binding;
                    ((TextView) challengeCardBinding.nameText).setText(summary.c);
                    Context context = interceptCardViewHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    String string;
                    // When no date is to be shown, the day count both selects the plural form and
                    // is formatted with the shared NumberFormat for the visible text.
                    if (!ChallengeUtils.shouldShowDate(summary)) {
                        int days = summary.c();
                        string = context.getResources().getQuantityString(R.plurals.x_days, days, format.format(Integer.valueOf(days)));
                        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                    } else {
                        Date date = new ChallengeDay(summary.i).b;
                        Intrinsics.checkNotNullParameter(date, "date");
                        String formatDateTime = DateUtils.formatDateTime(context, date.getTime(), 65552);
                        Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(...)");
                        // An ongoing challenge shows its end date. Any other challenge that
                        // reaches this branch shows its start date.
                        if (ChallengeUtils.isOngoing(summary)) {
                            string = context.getString(R.string.challenge_ends_x_date, formatDateTime);
                            Intrinsics.checkNotNull(string);
                        } else {
                            string = context.getString(R.string.challenge_started_x_date, formatDateTime);
                            Intrinsics.checkNotNull(string);
                        }
                    }
                    ((TextView) challengeCardBinding.daysText).setText(string);
                    // The leaderboard button and the whole card each get a separate
                    // DispatchClickListener. The button's listener carries the holder and the
                    // card's listener carries this adapter, with different first arguments.
                    dispatchClickListener = new DispatchClickListener(12, interceptCardViewHolder, summary);
                    challengeCardBinding.button.setOnClickListener(dispatchClickListener);
                    ImageView imageView = (ImageView) challengeCardBinding.avatar;
                    String avatarUrl = summary.d;
                    // Visibility is set in both branches because holders are recycled. A card
                    // reused from a summary that had an avatar would otherwise keep showing it.
                    if (avatarUrl != null) {
                        imageView.setVisibility(View.VISIBLE);
                        ((RequestBuilder) Glide.with(((InterceptTouchCardView) challengeCardBinding.card).getContext()).load(avatarUrl).b()).into(imageView);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(imageView, "challengeAvatar");
                        imageView.setVisibility(8);
                    }
                    dispatchClickListener = new DispatchClickListener(1, this, summary);
                    taskViewHolder.itemView.setOnClickListener(dispatchClickListener);
                }
                return;
            default:
                // Kind 1 maps positions straight to items, with no header offset.
                ChallengeParticipantSearchResult challengeParticipantSearchResult = (ChallengeParticipantSearchResult) this.items.get(i);
                String selectedValue = (String) this.selectedListener;
                // When the String in selectedListener is null, the row is neither filled nor given
                // a click listener.
                if (selectedValue != null) {
                    String extraValue = (String) this.extra;
                    if (extraValue == null) {
                        extraValue = "";
                    }
                    SummaryViewHolder summaryViewHolder = (SummaryViewHolder) taskViewHolder;
                    Intrinsics.checkNotNullParameter(challengeParticipantSearchResult, "participant");
                    ChallengeType challengeType = (ChallengeType) this.auxiliary;
                    Intrinsics.checkNotNullParameter(challengeType, "challengeType");
                    ActivityWebViewBinding activityWebViewBinding = summaryViewHolder.binding;
                    ((TextView) activityWebViewBinding.name).setText(challengeParticipantSearchResult.b);
                    Glide.with((GridLayout) activityWebViewBinding.root).load(challengeParticipantSearchResult.c).into((ImageView) activityWebViewBinding.avatar);
                    // The click listener gets the participant together with both strings and the
                    // challenge type, so the click can be handled without reading this adapter
                    // again.
                    InviteClickListener inviteClickListener = new InviteClickListener(summaryViewHolder, challengeParticipantSearchResult, selectedValue, extraValue, challengeType, 0);
                    summaryViewHolder.itemView.setOnClickListener(inviteClickListener);
                }
                return;
        }
    }

    @Override
    public final TaskViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                if (i == 0) {
                    View cardView = from.inflate(R.layout.challenge_card, recyclerView, false);
                    // missingId is advanced before each lookup, so the exception names the first
                    // required child that was not found. For example, if the avatar is found but
                    // days_text is not, the message names days_text.
                    int missingId = R.id.avatar;
                    ImageView imageView = (ImageView) ViewFinder.findView(cardView, R.id.avatar);
                    if (imageView != null) {
                        missingId = R.id.days_text;
                        TextView textView = (TextView) ViewFinder.findView(cardView, R.id.days_text);
                        if (textView != null) {
                            missingId = R.id.leaderboard_button;
                            Button button = (Button) ViewFinder.findView(cardView, R.id.leaderboard_button);
                            if (button != null) {
                                missingId = R.id.light_gray;
                                // The light_gray view is only checked for presence and is not
                                // passed to the binding.
                                if (((TextView) ViewFinder.findView(cardView, R.id.light_gray)) != null) {
                                    missingId = R.id.name_text;
                                    TextView nameTextView = (TextView) ViewFinder.findView(cardView, R.id.name_text);
                                    if (nameTextView != null) {
                                        return new InterceptCardViewHolder(new ChallengeCardBinding((InterceptTouchCardView) cardView, imageView, textView, button, nameTextView), (OnboardingAnalytics) this.extra);
                                    }
                                }
                            }
                        }
                    }
                    // Every failed lookup above falls through to this throw, since a successful
                    // chain returns early.
                    throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(missingId)));
                }
                return new PlainViewHolder(ChallengeHeaderBinding.inflate(from, recyclerView));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // The same lookup-then-throw pattern as the card. Here view_close_member is only
                // checked for presence and is not kept.
                View rowView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.team_roster_user, recyclerView, false);
                int missingRowId = R.id.image_view_avatar;
                ImageView avatarView = (ImageView) ViewFinder.findView(rowView, R.id.image_view_avatar);
                if (avatarView != null) {
                    missingRowId = R.id.text_view_userstatus;
                    TextView userTextView = (TextView) ViewFinder.findView(rowView, R.id.text_view_userstatus);
                    if (userTextView != null) {
                        missingRowId = R.id.view_close_member;
                        if (((TextView) ViewFinder.findView(rowView, R.id.view_close_member)) != null) {
                            return new SummaryViewHolder(new ActivityWebViewBinding((GridLayout) rowView, avatarView, userTextView, 1));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingRowId)));
        }
    }
}
