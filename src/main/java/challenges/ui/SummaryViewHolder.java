/*
 * Wraps an ActivityWebViewBinding as a RecyclerView row holder whose item view is the binding's
 * root, cast to GridLayout. InviteClickListener kind 0 navigates from this holder's item view.
 */
package challenges.ui;

import android.widget.GridLayout;

import app.challenges.databinding.ActivityWebViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final ActivityWebViewBinding binding;

    public SummaryViewHolder(ActivityWebViewBinding activityWebViewBinding) {
        super((GridLayout) activityWebViewBinding.root);
        this.binding = activityWebViewBinding;
    }
}
