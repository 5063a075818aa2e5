package challenges.ui;

import android.widget.GridLayout;

import databinding.ActivityWebViewBinding;

import app.recyclerview.tasks.Z_2;

/**
 * The binding's root must be a GridLayout, or construction throws ClassCastException.
 */
public final class SummaryViewHolder extends Z_2 {
    public final ActivityWebViewBinding binding;

    public SummaryViewHolder(ActivityWebViewBinding activityWebViewBinding) {
        super((GridLayout) activityWebViewBinding.root);
        this.binding = activityWebViewBinding;
    }
}
