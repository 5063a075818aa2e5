package app.challenges.ui4;

import app.databinding.ActionBinding;

import androidx.cardview.widget.CardView;

import app.recyclerview.tasks.Z_2;

public final class CardViewHolder extends Z_2 {
    public final ActionBinding binding;

    public CardViewHolder(ActionBinding actionBinding) {
        // The binding root must be a CardView, or construction throws ClassCastException.
        super((CardView) actionBinding.root);
        this.binding = actionBinding;
    }
}
