/*
 * Holds a MetricProgressBinding for a Z_2 row, passing the binding's root, cast to GridLayout, as
 * the item view.
 */
package challenges.ui;

import android.widget.GridLayout;

import databinding.MetricProgressBinding;

import app.recyclerview.tasks.Z_2;

public final class TeamGridViewHolder extends Z_2 {
    public final MetricProgressBinding binding;

    public TeamGridViewHolder(MetricProgressBinding metricProgressBinding) {
        super((GridLayout) metricProgressBinding.root);
        this.binding = metricProgressBinding;
    }
}
