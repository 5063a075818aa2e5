/*
 * Holds an action binding whose root must be a CardView; any other root type fails the cast with
 * ClassCastException during construction.
 */
package app.challenges.ui4;

import app.challenges.databinding.ActionBinding;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ActionBinding binding;

    public CardViewHolder(ActionBinding actionBinding) {
        super((CardView) actionBinding.root);
        this.binding = actionBinding;
    }
}
