package app.checkin;

import androidx.compose.ui.platform.ComposeView;

import app.recyclerview.tasks.Z_2;

public final class ComposeViewHolder extends Z_2 {
    public final ComposeView view;

    // Reads ComposeView's static state when this class loads.
    static {
        int viewKey = ComposeView.K;
    }

    /**
     * The view goes to the superclass and is also kept as a typed ComposeView.
     */
    public ComposeViewHolder(ComposeView view) {
        super(view);
        this.view = view;
    }
}
