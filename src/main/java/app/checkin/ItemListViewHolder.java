package app.checkin;

import java.util.ArrayList;

public final class ItemListViewHolder extends MetricPointsViewHolder {
    /**
     * Public and never set here, so it stays null until a caller assigns it.
     */
    public ArrayList items;

    public ItemListViewHolder(y2.a_2 view) {
        super(view);
    }
}
