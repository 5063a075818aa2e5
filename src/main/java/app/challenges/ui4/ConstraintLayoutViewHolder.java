/*
 * Holds an action binding whose root must be a ConstraintLayout; any other root type fails the
 * cast with ClassCastException when the holder is built.
 */
package app.challenges.ui4;

import app.challenges.databinding.ActionBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintLayoutViewHolder extends RecyclerView.ViewHolder {
    public final ActionBinding binding;

    public ConstraintLayoutViewHolder(ActionBinding actionBinding) {
        super((ConstraintLayout) actionBinding.root);
        this.binding = actionBinding;
    }
}
