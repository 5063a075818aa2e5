package challenges.ui;

import databinding.ActionBinding;

import android.widget.GridLayout;

import app.recyclerview.tasks.Z_2;

/**
 * The binding's root must be a GridLayout, or construction throws ClassCastException.
 */
public final class GridViewHolder extends Z_2 {
    public final ActionBinding binding;

    public GridViewHolder(ActionBinding actionBinding) {
        super((GridLayout) actionBinding.root);
        this.binding = actionBinding;
    }
}
