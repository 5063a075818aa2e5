/*
 * Holds an ActivityWebViewBinding for a Z_2 row, passing the binding's root, cast to LinearLayout,
 * as the item view.
 */
package challenges.ui;

import android.widget.LinearLayout;

import databinding.ActivityWebViewBinding;

import app.recyclerview.tasks.Z_2;

public final class LinearViewHolder extends Z_2 {
    public final ActivityWebViewBinding binding;

    public LinearViewHolder(ActivityWebViewBinding activityWebViewBinding) {
        super((LinearLayout) activityWebViewBinding.root);
        this.binding = activityWebViewBinding;
    }
}
