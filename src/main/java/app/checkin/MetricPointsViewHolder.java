/*
 * Base view holder that fills a metric-points layout from a MetricPoints value. It sets the points
 * text and label, shows or hides the sync icon, and colours the points text using a resource
 * resolved against the root view's context.
 */
package app.checkin;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.recyclerview.tasks.BaseViewHolder;
import binding.RootBinding;
import colors.ContextColors;
import databinding.MetricPointsBinding;
import kotlin.jvm.internal.Intrinsics;
import points.MetricPoints;

public abstract class MetricPointsViewHolder extends BaseViewHolder {
    public final RootBinding owner;
    public final Context context;

    public MetricPointsViewHolder(RootBinding binding) {
        super(binding.getRoot());
        this.owner = binding;
        // The context is read once from the root view and cached for the colour lookup in
        // bindMetricPoints.
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }

    public final void bindMetricPoints(MetricPoints metricPoints, MetricPointsBinding metricPointsBinding) {
        Intrinsics.checkNotNullParameter(metricPointsBinding, "metricPointsBinding");
        // metricPoints is dereferenced without a null check, so a null argument throws here.
        String str = metricPoints.pointsText;
        TextView textView = metricPointsBinding.todayMetricPoints;
        textView.setText(str);
        metricPointsBinding.todayMetricLabel.setText(metricPoints.labelText);
        View view = metricPointsBinding.todayMetricSyncIcon;
        Intrinsics.checkNotNullExpressionValue(view, "todayMetricSyncIcon");
        AssetFileLoader assetFileLoader = metricPoints.listItem;
        // The sync icon is shown only for synced items.
        view.setVisibility(!(assetFileLoader != null ? assetFileLoader.isSynced : false) ? 8 : 0);
        textView.setTextColor(ContextColors.getColor(this.context, metricPoints.colorResId));
    }
}
