package app.challenges.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The metric rows (icon, title, value) of the challenge card, merged: kind tells which layout. */
public final class RosterRowBinding {
    public final View root;
    public final ImageView metricIcon;
    public final TextView metricTitle;
    public final TextView metricValue;
    public final int kind;

    public RosterRowBinding(View root, ImageView metricIcon, TextView metricTitle, TextView metricValue, int kind) {
        this.root = root;
        this.metricIcon = metricIcon;
        this.metricTitle = metricTitle;
        this.metricValue = metricValue;
        this.kind = kind;
    }
}
