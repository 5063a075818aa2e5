/*
 * RecyclerView row holder that keeps the owning ArenaListAdapter and the ChallengeCardBinding of
 * its card.
 */
package joinarena;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import app.challenges.databinding.ChallengeCardBinding;

public final class ArenaHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ArenaListAdapter adapter;
    public final ChallengeCardBinding binding;

    public ArenaHeaderViewHolder(ArenaListAdapter challengeListAdapter2, ChallengeCardBinding challengeCardBinding) {
        // The binding's rootView is cast to ConstraintLayout, so a card layout with any other root
        // type fails here with ClassCastException.
        super((ConstraintLayout) challengeCardBinding.rootView);
        this.adapter = challengeListAdapter2;
        this.binding = challengeCardBinding;
    }
}
