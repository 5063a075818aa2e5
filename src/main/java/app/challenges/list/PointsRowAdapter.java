/*
 * Binds a list of PointsDetailsData to points rows, each showing either an icon or a title beside
 * a points value, all tinted in the row's colour. The constructor stores the caller's list
 * reference, so the adapter reads whatever that list holds at count and bind time. Creating a
 * holder inflates the points_row layout and builds its RosterRowBinding by hand, checking each
 * child view in turn. Binding then uses that holder's binding and its integer format.
 */
package app.challenges.list;

import com.zenmetec.challenges.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.challenges.PointsDetailsData;
import app.challenges.databinding.RosterRowBinding;
import app.challenges.ui4.NumberViewHolder;

import java.util.List;

/**
 * The home card's points rows: ChallengeRowAdapter's viewType 0 (PointsDetailsData rows), which the
 * card builds on its own while that shared adapter stays out of the build. A null list shows no rows.
 */
public final class PointsRowAdapter extends RecyclerView.Adapter<NumberViewHolder> {
    /**
     * The constructor's parameter is a raw List, so its elements are only taken as
     * PointsDetailsData when onBindViewHolder reads them.
     */
    public final List<PointsDetailsData> points;

    public PointsRowAdapter(List points) {
        this.points = points;
    }

    @Override
    public int getItemCount() {
        // RecyclerView binds no position when the count is zero, so a null list never reaches
        // onBindViewHolder.
        return points != null ? points.size() : 0;
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_row, parent, false);
        // missingId always names the view about to be looked up, so the exception reports the
        // first one the layout lacks. A layout with an icon but no title, for example, reports
        // points_row_title.
        int missingId = R.id.points_row_icon;
        ImageView iconView = ViewBindings.findChildViewById(view, R.id.points_row_icon);
        if (iconView != null) {
            missingId = R.id.points_row_title;
            TextView titleView = ViewBindings.findChildViewById(view, R.id.points_row_title);
            if (titleView != null) {
                missingId = R.id.points_row_value;
                TextView valueView = ViewBindings.findChildViewById(view, R.id.points_row_value);
                if (valueView != null) {
                    // The cast requires the layout's root to be a LinearLayout and fails with a
                    // ClassCastException otherwise.
                    return new NumberViewHolder(new RosterRowBinding((LinearLayout) view, iconView, titleView, valueView, 0));
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName gives the ID's
        // full package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        PointsDetailsData row = points.get(position);
        RosterRowBinding bind = holder.binding;
        TextView metricTitle = bind.metricTitle;
        TextView valueView = bind.metricValue;
        ImageView iconView = bind.metricIcon;
        // Title and value take the row's colour on every bind, whichever of icon or title ends up
        // visible.
        metricTitle.setTextColor(ContextCompat.getColor(metricTitle.getContext(), row.colorId));
        valueView.setTextColor(ContextCompat.getColor(valueView.getContext(), row.colorId));
        // An icon takes priority over a title.
        if (row.iconId != null) {
            metricTitle.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            // iconId is a nullable Integer, unboxed here once the null check has passed.
            iconView.setImageResource(row.iconId);
            iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), row.colorId));
            if (row.iconContentDescriptionId != null) {
                iconView.setContentDescription(iconView.getContext().getString(row.iconContentDescriptionId));
            }
        } else if (row.titleId != null) {
            metricTitle.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            metricTitle.setText(metricTitle.getContext().getString(row.titleId));
        }
        // The value is truncated toward zero, and the plural form follows the truncated number.
        Context context = valueView.getContext();
        int value = (int) row.value;
        // The truncated count picks the plural category and the formatted number fills the
        // placeholder. A value of 1.7 becomes 1, which selects the singular form in English, while
        // 2.0 becomes 2 and selects the plural.
        valueView.setText(context.getResources().getQuantityString(R.plurals.points_value, value, holder.integerFormat.format(value)));
    }
}
