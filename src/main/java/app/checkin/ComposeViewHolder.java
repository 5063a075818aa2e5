package app.checkin;

import androidx.compose.ui.platform.ComposeView;

import androidx.recyclerview.widget.RecyclerView;

public final class ComposeViewHolder extends RecyclerView.ViewHolder {
    public final ComposeView view;

    // Reads ComposeView's static state when this class loads.
    static {
        int viewKey = ComposeView.$stable;
    }

    /**
     * The view goes to the superclass and is also kept as a typed ComposeView.
     */
    public ComposeViewHolder(ComposeView view) {
        super(view);
        this.view = view;
    }
}
