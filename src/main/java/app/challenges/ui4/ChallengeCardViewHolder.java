/*
 * Row holder that fills a challenge summary card from a ChallengeSummary. bind picks one of three
 * states. A challenge that has not started shows a countdown and start text, a running one shows
 * the days left, and an ended one shows its end date. Both started states also show the user's
 * points, the top score and a horizontal list of point rows. Text comes from localized string and
 * plural resources, filled through ICU MessageFormat named arguments or the caller's NumberFormat,
 * and every bind also sets the avatar and a click listener that opens the challenge details.
 */
package app.challenges.ui4;

import com.zenmetec.challenges.R;
import app.challenges.databinding.SummaryBinding;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.MessageFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.challenges.ChallengeCatalog;
import app.challenges.ChallengeDescriptor;
import app.challenges.list.PointsRowAdapter;
import app.challenges3.ChallengeDay;
import app.challenges3.DateHelper;
import util.ChallengeUtils;
import app.decoration.SpacingItemDecoration;
import app.layout.LayoutChangeListener;

import com.zenmetec.challenges.data.ChallengeSummary;

import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import androidx.recyclerview.widget.RecyclerView;

public final class ChallengeCardViewHolder extends RecyclerView.ViewHolder {
    public final SummaryBinding binding;
    /**
     * Created once per holder from this holder and 1. It is added to the rows list's layout-change
     * listeners whenever a started challenge is bound.
     */
    public final LayoutChangeListener layoutChangeListener;

    public ChallengeCardViewHolder(SummaryBinding summaryBinding) {
        super(summaryBinding.root);
        this.binding = summaryBinding;
        this.layoutChangeListener = new LayoutChangeListener(this, 1);
    }

    /**
     * challengeSummary must be non-null or the Kotlin check throws; list and numberFormat are used
     * without checks. Both visibility branches set the points group and the not-started label
     * explicitly, so a reused holder never keeps the previous challenge's visibility.
     */
    public final void bind(ChallengeSummary challengeSummary, List list, NumberFormat numberFormat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeSummary, "challenge");
        SummaryBinding binding = this.binding;
        binding.challengeName.setText(challengeSummary.getName());
        boolean started = ChallengeUtils.isStarted(challengeSummary);
        TextView challengeDetails = binding.challengeDetails;
        Group pointsGroup = binding.pointsGroup;
        TextView challengeNotStarted = binding.challengeNotStarted;
        View itemView = this.itemView;
        Integer totalTeams = challengeSummary.getTotalTeams();
        boolean isTeamBased = challengeSummary.isTeamBased();
        int totalParticipants = challengeSummary.getTotalParticipants();
        if (!started) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pointsGroup, "pointsGroup");
            // 8 is View.GONE and 0 is View.VISIBLE.
            pointsGroup.setVisibility(8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(challengeNotStarted, "challengeNotStarted");
            challengeNotStarted.setVisibility(0);
            // getStartDate is converted through DateHelper.dateFromDayNumber into the Date used
            // for the start_date argument.
            Date startDate = DateHelper.dateFromDayNumber(challengeSummary.getStartDate());
            String text;
            if (isTeamBased) {
                String pattern = itemView.getContext().getString(R.string.challenge_starts_team);
                Format format = new MessageFormat(pattern, Locale.getDefault());
                // A team challenge with no team total reports 0 teams instead of failing on
                // unboxing.
                int teamCount = totalTeams != null ? totalTeams.intValue() : 0;
                // ICU MessageFormat resolves the pattern's named placeholders by map key, so
                // renaming a key here requires the same change in the string resource.
                text = format.format(MapsKt.mapOf(new Pair[]{
                        new Pair("start_date", startDate),
                        new Pair("participant_count", totalParticipants),
                        new Pair("team_count", teamCount)}));
            } else {
                String pattern = itemView.getContext().getString(R.string.challenge_starts_individual);
                Format format = new MessageFormat(pattern, Locale.getDefault());
                text = format.format(MapsKt.mapOf(new Pair[]{
                        new Pair("start_date", startDate),
                        new Pair("participant_count", totalParticipants)}));
            }
            challengeDetails.setText(text);
            int daysUntilStart = challengeSummary.daysUntilStart();
            Resources resources = itemView.getContext().getResources();
            // The count selects the plural form and is also passed, formatted, as the text
            // argument. For example, in English 1 picks the "one" form and 5 the "other" form.
            challengeNotStarted.setText(resources.getQuantityString(R.plurals.challenge_starts_in_days, daysUntilStart, numberFormat.format(Integer.valueOf(daysUntilStart))));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pointsGroup, "pointsGroup");
            pointsGroup.setVisibility(0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(challengeNotStarted, "challengeNotStarted");
            challengeNotStarted.setVisibility(8);
            if (ChallengeUtils.isEnded(challengeSummary)) {
                ChallengeDay challengeDay = new ChallengeDay(challengeSummary.getEndDate());
                // DateFormat.getDateInstance(2) is the MEDIUM style in the default locale, applied
                // to the end day's date.
                challengeDetails.setText(itemView.getContext().getString(R.string.challenge_ended_on, DateFormat.getDateInstance(2).format(challengeDay.date)));
            } else {
                String text;
                if (isTeamBased) {
                    String pattern = itemView.getContext().getString(R.string.challenge_running_team);
                    Format format = new MessageFormat(pattern, Locale.getDefault());
                    int teamCount = totalTeams != null ? totalTeams.intValue() : 0;
                    text = format.format(MapsKt.mapOf(new Pair[]{
                            new Pair("days", challengeSummary.daysUntilEnd()),
                            new Pair("participant_count", totalParticipants),
                            new Pair("team_count", teamCount)}));
                } else {
                    String pattern = itemView.getContext().getString(R.string.challenge_running_individual);
                    Format format = new MessageFormat(pattern, Locale.getDefault());
                    text = format.format(MapsKt.mapOf(new Pair[]{
                            new Pair("days", challengeSummary.daysUntilEnd()),
                            new Pair("participant_count", totalParticipants)}));
                }
                challengeDetails.setText(text);
            }
            // The individual score both chooses the plural form and is shown through numberFormat,
            // so a score of 1 and a score of 10 can select different forms.
            String quantityString = itemView.getContext().getResources()
                    .getQuantityString(R.plurals.challenge_points, challengeSummary.getIndividualScoreValue(), numberFormat.format(Integer.valueOf(challengeSummary.getIndividualScoreValue())));
            binding.pointsText.setText(quantityString);
            Integer topValue = challengeSummary.getTopValue();
            int top = topValue != null ? topValue.intValue() : 0;
            String topText = itemView.getContext().getString(R.string.challenge_top_points, numberFormat.format(Integer.valueOf(top)));
            binding.topPointsText.setText(topText);
            RecyclerView rowsList = binding.rowsList;
            rowsList.setAdapter(new PointsRowAdapter(list));
            // One span with orientation 0, which is HORIZONTAL, lays the rows out in a single
            // horizontal line.
            rowsList.setLayoutManager(new StaggeredGridLayoutManager(1, 0));
            rowsList.addOnLayoutChangeListener(layoutChangeListener);
            // Spacing is only added once, since holders are reused
            if (rowsList.getItemDecorationCount() == 0) {
                Context context = rowsList.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The gap is the descriptor's pageSize for this type, or 16 when the type is not
                // in the catalog, converted from dp to pixels. For example, 16 at density 2.75
                // gives round(44.0) = 44. The decoration is added only on the first started bind,
                // so later challenges of another type keep the first computed gap.
                ChallengeDescriptor descriptor = (ChallengeDescriptor) ChallengeCatalog.challenges.get(challengeSummary.getType());
                int spacing = MathKt.roundToInt((double) (descriptor != null ? descriptor.pageSize : 16) * context.getResources().getDisplayMetrics().density);
                rowsList.addItemDecoration(new SpacingItemDecoration(0, spacing, 0, 503));
            }
        }
        ImageView challengeAvatar = binding.challengeAvatar;
        String imageUrl = challengeSummary.getImageUrl();
        // Only null hides the avatar. Any non-null url, even an empty one, makes the avatar
        // visible and is handed to Glide with a circular crop.
        if (imageUrl == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(challengeAvatar, "challengeAvatar");
            challengeAvatar.setVisibility(8);
        } else {
            challengeAvatar.setVisibility(0);
            com.bumptech.glide.Glide.with(binding.root).load(imageUrl).circleCrop().into(challengeAvatar);
        }
        // Kind 1 takes the listener's default branch, which navigates to this challenge's details.
        itemView.setOnClickListener(new ChallengeClickListener(challengeSummary, 1));
    }
}
