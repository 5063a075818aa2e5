/*
 * Wraps a challenge header binding, making its root the item view and keeping the binding for
 * callers to fill.
 */
package app.challenges.ui4;

import app.challenges.databinding.ChallengeHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public final ChallengeHeaderBinding binding;

    public PlainViewHolder(ChallengeHeaderBinding challengeHeaderBinding) {
        super(challengeHeaderBinding.root);
        this.binding = challengeHeaderBinding;
    }
}
