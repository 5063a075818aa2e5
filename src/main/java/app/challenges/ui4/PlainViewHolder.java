package app.challenges.ui4;

import app.databinding.ChallengeHeaderBinding;

import app.recyclerview.tasks.Z_2;

public final class PlainViewHolder extends Z_2 {
    public final ChallengeHeaderBinding binding;

    /**
     * A header holder with no extra dependencies; only the binding is kept.
     */
    public PlainViewHolder(ChallengeHeaderBinding challengeHeaderBinding) {
        super(challengeHeaderBinding.root);
        this.binding = challengeHeaderBinding;
    }
}
