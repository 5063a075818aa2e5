package app.checkin;

/**
 * Adds no state; all behaviour comes from MetricPointsViewHolder, and this type only distinguishes
 * the holder.
 */
public final class HeaderViewHolder extends MetricPointsViewHolder {
    public HeaderViewHolder(y2.a_2 view) {
        super(view);
    }
}
