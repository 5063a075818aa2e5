/*
 * Binds one leaderboard row: the participant's name, a circular avatar loaded with Glide, and
 * optionally the score and rank. It then routes a row click to the callback given at construction.
 * The click goes through ParticipantClickListener kind 0, which calls that callback with the
 * participant and the challenge's id, name and more-info URL.
 */
package challenges.ui;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.LeaderboardRowBinding;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeParticipant;
import com.zenmetec.challenges.data.ChallengeRank;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
    public final LeaderboardRowBinding binding;
    /**
     * Called with four arguments: participant, challenge id, challenge name, and more-info URL,
     * which is empty when absent.
     */
    public final Function4 participantClickListener;

    public ParticipantViewHolder(LeaderboardRowBinding binding, Function4 function4) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(function4, "onParticipantClicked");
        this.binding = binding;
        this.participantClickListener = function4;
    }

    /**
     * z decides whether points and rank are shown. details must be non-null, because the click
     * handler null-checks it when the row is tapped.
     */
    public final void bind(com.zenmetec.challenges.data.ChallengeParticipant participant, com.zenmetec.challenges.data.ChallengeDetails details, boolean z) {
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(participant, "participant");
        LeaderboardRowBinding teamRowBinding = this.binding;
        teamRowBinding.name.setText(participant.getName());
        String url = participant.getImageUrl();
        // Falls back to the image token when the image URL is null.
        if (url == null) {
            url = participant.getImageToken();
        }
        ((RequestBuilder) Glide.with(teamRowBinding.getRoot()).load(url).circleCrop()).into(teamRowBinding.image);
        TextView rank = teamRowBinding.rank;
        TextView totalPoints = teamRowBinding.totalPoints;
        View view = this.itemView;
        if (z) {
            // A missing score object shows as 0 points and rank 0. For example, score 1 uses the
            // plural form for quantity 1, and rank 3 is shown as "3".
            ChallengeRank rank2 = participant.getScore();
            if (rank2 != null) {
                i = rank2.getScore();
            } else {
                i = 0;
            }
            if (rank2 != null) {
                i2 = rank2.getRank();
            } else {
                i2 = 0;
            }
            totalPoints.setText(view.getContext().getResources().getQuantityString(R.plurals.points_count, i, Integer.valueOf(i)));
            rank.setText(String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
        } else {
            Intrinsics.checkNotNullExpressionValue(totalPoints, "totalPoints");
            // 8 is View.GONE, so the hidden points and rank views take no layout space.
            totalPoints.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(rank, "rank");
            rank.setVisibility(8);
        }
        // A new listener replaces any earlier one each time the row is bound.
        view.setOnClickListener(new ParticipantClickListener(details, this, participant, 0));
    }
}
