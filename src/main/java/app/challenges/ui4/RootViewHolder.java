/*
 * Keeps a challenge header binding and uses its root view as the item view; it adds no other
 * state.
 */
package app.challenges.ui4;

import app.challenges.databinding.ChallengeHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RootViewHolder extends RecyclerView.ViewHolder {
    public final ChallengeHeaderBinding binding;

    public RootViewHolder(ChallengeHeaderBinding challengeHeaderBinding) {
        super(challengeHeaderBinding.root);
        this.binding = challengeHeaderBinding;
    }
}
