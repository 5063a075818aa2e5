package app.challenges.ui4;

import app.databinding.RosterRowBinding;

import app.recyclerview.tasks.Z_2;

public final class ChallengeItemViewHolder extends Z_2 {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public RosterSelectionCallbacks tabState;
    public final RosterRowBinding binding;

    public ChallengeItemViewHolder(RosterRowBinding rosterRowBinding) {
        super(rosterRowBinding.root);
        this.binding = rosterRowBinding;
    }
}
