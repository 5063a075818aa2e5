/*
 * List row for a check-in metric that extends AssetFileLoader with optional bonus points, a list
 * of nested check-in items and a selection flag. The single constructor resolves defaulted
 * arguments from the bitmask, passes the shared ones to the superclass, then stores its own three
 * fields.
 */
package app.checkin;

import app.metrics2.MetricScoreData;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInListItem extends AssetFileLoader {
    public final BonusPoints bonusPoints;
    public final List checkInItems;
    public final boolean isSelected;

    // Each set bit of defaultsMask makes the matching argument take its default value.
    public CheckInListItem(MetricScoreData metricScoreData, MetricItemType itemType, Integer labelResId, Integer drawableResId, Integer drawableTintResId, boolean isSynced, boolean isSelected, BonusPoints bonusPoints, List list, Function0 onClick, int defaultsMask) {
        Integer label;
        Integer drawable;
        Integer drawableTint;
        if ((defaultsMask & 4) != 0) {
            label = null;
        } else {
            label = labelResId;
        }
        if ((defaultsMask & 16) != 0) {
            drawable = null;
        } else {
            drawable = drawableResId;
        }
        if ((defaultsMask & 32) != 0) {
            drawableTint = null;
        } else {
            drawableTint = drawableTintResId;
        }
        // selected starts false and takes isSelected only when bit 128 is clear.
        boolean selected = false;
        boolean synced = (defaultsMask & 64) != 0 ? false : isSynced;
        if ((defaultsMask & 128) == 0) {
            selected = isSelected;
        }
        List items = list;
        // With bit 512 set, a null list is replaced before the null check below and does not
        // throw.
        if ((defaultsMask & 512) != 0) {
            items = EmptyList.INSTANCE;
        }
        Function0 clickHandler = onClick;
        if ((defaultsMask & 1024) != 0) {
            clickHandler = null;
        }
        Intrinsics.checkNotNullParameter(items, "checkInItems");
        // The superclass always receives null as its fourth argument. Bits 1, 2 and 8 are never
        // tested, so metricScoreData and itemType always pass through unchanged.
        super(metricScoreData, itemType, label, (Integer) null, drawable, drawableTint, synced, clickHandler);
        BonusPoints bonus = bonusPoints;
        if ((defaultsMask & 256) != 0) {
            bonus = null;
        }
        this.isSelected = selected;
        this.bonusPoints = bonus;
        this.checkInItems = items;
    }
}
