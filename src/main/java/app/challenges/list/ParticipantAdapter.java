package app.challenges.list;

import kotlin.jvm.internal.Intrinsics;

import challenges.helpers.ChallengeUtils;

import challenges.databinding.TeamRowBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeLeaderboard;
import com.zenmetec.challenges.data.ChallengeParticipant;

import app.recyclerview.tasks.C_2;
import app.recyclerview.tasks.Z_2;

import kotlin.jvm.functions.Function4;

import challenges.ui.ParticipantViewHolder;

/**
 * Shows one leaderboard list, favorites or overall, each row bound to the same challenge details.
 */
public final class ParticipantAdapter extends RecyclerView.Adapter {

    public final Function4 listener;
    // 0 shows the favorites list, any other value the overall list.
    public final int viewType;
    public ChallengeLeaderboard leaderboard;
    public ChallengeDetails details;

    public ParticipantAdapter(Function4 challengeDispatcher, int viewType) {
        super();
        this.viewType = viewType;
        this.listener = challengeDispatcher;

        // Starts with a placeholder leaderboard so c() has an object to read before real data is
        // assigned.
        this.leaderboard = new ChallengeLeaderboard(null, null, null, null, 0, 0, 63, null);
    }

    @Override
    public final int c() {
        return viewType == 0 ? this.leaderboard.favorites.size() : this.leaderboard.overall.size();
    }

    @Override
    public final void i(Z_2 viewHolder, int leaderboard) {
        switch (viewType) {
            case 0 -> {
                ChallengeDetails challengeDetails = this.details;
                // Rows are left unbound until details is set; a caller must refresh after
                // assigning it.
                if (challengeDetails != null) {
                    ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) viewHolder;
                    participantViewHolder.bind((ChallengeParticipant) this.leaderboard.favorites.get(leaderboard), challengeDetails, ChallengeUtils.getCurrentlyActive(challengeDetails.summary));
                }
            }
            default -> {
                ChallengeDetails challengeDetails = this.details;
                if (challengeDetails != null) {
                    ParticipantViewHolder holder = (ParticipantViewHolder) viewHolder;
                    holder.bind((ChallengeParticipant) this.leaderboard.overall.get(leaderboard), challengeDetails, ChallengeUtils.getCurrentlyActive(challengeDetails.summary));
                }
            }
        }
    }

    @Override
    public final Z_2 k(RecyclerView recyclerView, int i) {
        // Every branch builds the same holder, so the viewType never changes the row layout, only
        // which list is bound.
        switch (viewType) {
            default -> {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                TeamRowBinding binding = TeamRowBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new ParticipantViewHolder(binding, this.listener);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                TeamRowBinding binding = TeamRowBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new ParticipantViewHolder(binding, this.listener);

            }
        }
    }
}
