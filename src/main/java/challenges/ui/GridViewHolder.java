/*
 * Wraps an ActionBinding in a RecyclerView row holder whose item view is the binding's root, cast
 * to GridLayout.
 */
package challenges.ui;

import app.challenges.databinding.ActionBinding;

import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final ActionBinding binding;

    public GridViewHolder(ActionBinding actionBinding) {
        super((GridLayout) actionBinding.root);
        this.binding = actionBinding;
    }
}
