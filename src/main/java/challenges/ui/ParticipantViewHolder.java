package challenges.ui;

import databinding.TeamRowBinding;

import Y7.p_2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeParticipant;
import com.zenmetec.challenges.data.ChallengeRank;

import java.util.Arrays;

import app.recyclerview.tasks.Z_2;

/**
 * Row for one challenge participant. The click callback is required at construction and reused for
 * every bind.
 */
public final class ParticipantViewHolder extends Z_2 {
    public final TeamRowBinding binding;
    public final p_2 participantClickListener;

    public ParticipantViewHolder(TeamRowBinding binding, p_2 function4) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(function4, "onParticipantClicked");
        this.binding = binding;
        this.participantClickListener = function4;
    }

    public final void bind(com.zenmetec.challenges.data.ChallengeParticipant participant, com.zenmetec.challenges.data.ChallengeDetails details, boolean z) {
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(participant, "participant");
        TeamRowBinding teamRowBinding = this.binding;
        teamRowBinding.name.setText(participant.b);
        String url = participant.c;
        // Falls back to participant.d when participant.c is null.
        if (url == null) {
            url = participant.d;
        }
        ((RequestBuilder) Glide.with(teamRowBinding.root).load(url).b()).into(teamRowBinding.image);
        TextView rank = teamRowBinding.rank;
        TextView totalPoints = teamRowBinding.totalPoints;
        View view = this.a;
        // Rank and points are filled only when z is true. Otherwise both views are set to GONE, so
        // they are hidden and take no layout space.
        if (z) {
            ChallengeRank rank2 = participant.g;
            // A missing rank shows as 0 points and rank 0 instead of failing.
            if (rank2 != null) {
                i = rank2.b;
            } else {
                i = 0;
            }
            if (rank2 != null) {
                i2 = rank2.a;
            } else {
                i2 = 0;
            }
            // The plural form is chosen by the points count, so 1 and 5 can get different wording.
            // The same value fills the placeholder.
            totalPoints.setText(view.getContext().getResources().getQuantityString(2131689478, i, Integer.valueOf(i)));
            rank.setText(String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
        } else {
            Intrinsics.checkNotNullExpressionValue(totalPoints, "totalPoints");
            totalPoints.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(rank, "rank");
            rank.setVisibility(8);
        }
        // The listener is replaced on every bind, so a recycled row reports its current
        // participant.
        view.setOnClickListener(new ParticipantClickListener(details, this, participant, 0));
    }
}
