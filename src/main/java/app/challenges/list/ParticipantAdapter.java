/*
 * RecyclerView adapter that lists leaderboard participants, showing either the favorites list or
 * the overall list according to the viewType fixed at construction. Callers assign the public
 * leaderboard and details fields. getItemCount and onBindViewHolder read the same list, and
 * binding does nothing until details is set. Every row is an inflated LeaderboardRowBinding
 * wrapped in a ParticipantViewHolder that receives the shared listener.
 */
package app.challenges.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.zenmetec.challenges.databinding.LeaderboardRowBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeLeaderboard;
import com.zenmetec.challenges.data.ChallengeParticipant;


import kotlin.jvm.functions.Function4;

import challenges.ui.ParticipantViewHolder;

public final class ParticipantAdapter extends RecyclerView.Adapter {

    /**
     * Four-argument callback passed to each ParticipantViewHolder; this adapter never calls it
     * itself.
     */
    public final Function4 listener;
    // 0 shows the favorites list, any other value the overall list.
    public final int viewType;
    public ChallengeLeaderboard leaderboard;
    /**
     * Null until assigned; while null, onBindViewHolder leaves every row unbound.
     */
    public ChallengeDetails details;

    public ParticipantAdapter(Function4 challengeDispatcher, int viewType) {
        super();
        this.viewType = viewType;
        this.listener = challengeDispatcher;

        // Gives getItemCount an object to read before real data is assigned.
        this.leaderboard = new ChallengeLeaderboard();
    }

    @Override
    public final int getItemCount() {
        return viewType == 0 ? this.leaderboard.getFavorites().size() : this.leaderboard.getOverall().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int leaderboard) {
        switch (viewType) {
            case 0 -> {
                ChallengeDetails challengeDetails = this.details;
                if (challengeDetails != null) {
                    ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) viewHolder;
                    participantViewHolder.bind((ChallengeParticipant) this.leaderboard.getFavorites().get(leaderboard), challengeDetails, challengeDetails.summary.isOngoing());
                }
            }
            default -> {
                ChallengeDetails challengeDetails = this.details;
                if (challengeDetails != null) {
                    ParticipantViewHolder holder = (ParticipantViewHolder) viewHolder;
                    holder.bind((ChallengeParticipant) this.leaderboard.getOverall().get(leaderboard), challengeDetails, challengeDetails.summary.isOngoing());
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Both branches build the same row, so the view type argument i has no effect.
        switch (viewType) {
            default -> {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                LeaderboardRowBinding binding = LeaderboardRowBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                return new ParticipantViewHolder(binding, this.listener);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LeaderboardRowBinding binding = LeaderboardRowBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                return new ParticipantViewHolder(binding, this.listener);

            }
        }
    }
}
