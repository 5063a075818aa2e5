/*
 * Shows a score screen's rows, each with a label and a points text in the row's colour. A row
 * whose progress part is a MetricProgressConfig also shows a bar of its points against the
 * metric's maximum, coloured by the config or by the row. Each holder keeps its bar's original
 * track colour, read at creation, so that a bind can restore it.
 */
package app.challenges.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.metrics2.MetricScoreData;
import app.scoring.MetricProgressConfig;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenmetec.challenges.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The score screens' list (BaseScoreFragment): a row per metric and the totals row. A metric row
 * shows its progress towards the metric's points in the row's colour; items is replaced as a
 * whole and the adapter told.
 */
public final class ScoreRowAdapter extends RecyclerView.Adapter<ScoreRowAdapter.Holder> {
    /**
     * The adapter reads this field on every count and bind, so a swapped list takes effect only
     * when the adapter is notified.
     */
    public List<ScoreRow> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.score_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScoreRow row = items.get(position);
        holder.label.setText(row.label);
        holder.score.setText(row.scoreText);
        holder.score.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), row.colorResId));
        // Anything other than a MetricProgressConfig, null included, counts as no progress and
        // hides the bar. A reused holder shows its bar again when it gets a metric row.
        MetricProgressConfig progress = row.progressItem instanceof MetricProgressConfig ? (MetricProgressConfig) row.progressItem : null;
        holder.progress.setVisibility(progress != null ? View.VISIBLE : View.GONE);
        if (progress != null) {
            // For example, 30 of 40 points gives 75, and 50 of 40 is capped at 100.
            MetricScoreData score = progress.getMetricScore();
            // Percent of the metric's points; a metric without points shows an empty bar.
            holder.progress.setProgress(score.max > 0.0 ? (int) Math.min(100.0, 100.0 * score.points / score.max) : 0);
            Integer fill = progress.getProgressColorRes();
            // With no fill colour of its own, the bar is drawn in the row's text colour.
            holder.progress.setIndicatorColor(ContextCompat.getColor(holder.itemView.getContext(), fill != null ? fill : row.colorResId));
            Integer track = progress.getTrackColorRes();
            if (track != null) {
                holder.progress.setTrackColor(ContextCompat.getColor(holder.itemView.getContext(), track));
            } else {
                // Holders are reused, so without this reset a row lacking a track colour would
                // keep the previous row's.
                holder.progress.setTrackColor(holder.defaultTrackColor);
            }
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView score;
        public final LinearProgressIndicator progress;
        private final int defaultTrackColor;

        public Holder(View view) {
            super(view);
            label = view.findViewById(R.id.scoreRowLabel);
            score = view.findViewById(R.id.scoreRowPoints);
            progress = view.findViewById(R.id.scoreRowProgress);
            // Read once before any bind can change it, so the value stays the layout's own track
            // colour for the reset in onBindViewHolder.
            defaultTrackColor = progress.getTrackColor();
        }
    }
}
