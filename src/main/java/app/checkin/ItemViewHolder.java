package app.checkin;

/**
 * Adds no state; all behaviour comes from MetricPointsViewHolder, and this type only distinguishes
 * the holder.
 */
public final class ItemViewHolder extends MetricPointsViewHolder {
    public ItemViewHolder(y2.a_2 view) {
        super(view);
    }
}
