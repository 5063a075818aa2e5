package app.checkin;

/**
 * Adds no state; all behaviour comes from MetricPointsViewHolder, and this type only distinguishes
 * the holder.
 */
public final class FooterViewHolder extends MetricPointsViewHolder {
    public FooterViewHolder(y2.a_2 view) {
        super(view);
    }
}
