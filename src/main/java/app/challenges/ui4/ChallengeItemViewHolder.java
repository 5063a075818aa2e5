/*
 * Roster row holder that keeps its binding, whose root is the item view, and a public mutable
 * RosterSelectionCallbacks field that stays null until assigned.
 */
package app.challenges.ui4;

import app.challenges.databinding.RosterRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChallengeItemViewHolder extends RecyclerView.ViewHolder {
    public RosterSelectionCallbacks tabState;
    public final RosterRowBinding binding;

    public ChallengeItemViewHolder(RosterRowBinding rosterRowBinding) {
        super(rosterRowBinding.root);
        this.binding = rosterRowBinding;
    }
}
