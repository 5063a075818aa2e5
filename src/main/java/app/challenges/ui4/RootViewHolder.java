package app.challenges.ui4;

import app.databinding.ChallengeHeaderBinding;

import app.recyclerview.tasks.Z_2;

/**
 * Keeps only the header binding, whose root becomes the item view.
 */
public final class RootViewHolder extends Z_2 {
    public final ChallengeHeaderBinding binding;

    public RootViewHolder(ChallengeHeaderBinding challengeHeaderBinding) {
        super(challengeHeaderBinding.root);
        this.binding = challengeHeaderBinding;
    }
}
