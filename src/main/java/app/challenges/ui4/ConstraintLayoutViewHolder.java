package app.challenges.ui4;

import app.databinding.ActionBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recyclerview.tasks.Z_2;

public final class ConstraintLayoutViewHolder extends Z_2 {
    public final ActionBinding binding;

    public ConstraintLayoutViewHolder(ActionBinding actionBinding) {
        // The binding root must be a ConstraintLayout, or construction throws ClassCastException.
        super((ConstraintLayout) actionBinding.root);
        this.binding = actionBinding;
    }
}
