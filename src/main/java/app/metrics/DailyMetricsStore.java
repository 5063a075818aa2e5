/*
 * Keeps an in-memory list of per-day metric maps and reports whether a new value differs enough to
 * matter. Each map holds metric values by name plus an "activitydatadaydate" Integer that
 * identifies its day. setDailyMetricValue either replaces a day's map with an updated copy, but
 * only when the value's integer part changes, or appends a new map for an unseen day. Readers find
 * a day's map by a linear scan and pick out named keys. Registering with the CacheManager lets
 * clearCache empty the list.
 */
package app.metrics;

import app.cache.CacheListener;
import app.cache.CacheManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DailyMetricsStore implements CacheListener {
    /**
     * setDailyMetricValue appends a map for a date only after a search under this list's lock
     * finds none.
     */
    public final List synchronizedDailyMetricsCache;

    public DailyMetricsStore(CacheManager cacheManager) {
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        synchronizedDailyMetricsCache = Collections.synchronizedList(new ArrayList());
        cacheManager.addListener(this);
    }

    @Override
    public final Object clearCache(Continuation continuation) {
        // Clearing a synchronized list is a single locked call, so no scan sees it half cleared.
        synchronizedDailyMetricsCache.clear();
        return Unit.INSTANCE;
    }

    public final boolean isFruitAndVeggiePointsChanged(int dateInt, double newValue) {
        // For example, a stored 3.7 and a new 3.2 both truncate to 3, so this returns false, and
        // an unknown date returns true.
        return isDailyMetricValuesChangedSignificantly(dateInt, "fruit_and_veggie_points", newValue);
    }

    public final void setDailyMetricValue(int dateInt, String metricKey, double newMealCountValue) {
        Map newMap;
        // The lookup and the write happen under one lock so that two writers for the same date
        // cannot both append, nor overwrite each other at a stale index; the finder takes the same
        // monitor again, which is allowed because Java locks are reentrant.
        synchronized (synchronizedDailyMetricsCache) {
        IndexedValue entry = findDailyMetricEntryByDate(dateInt);
        if (entry != null) {
            Map oldMap = (Map) entry.getValue();
            // A missing or non-Double value counts as 0.0, so a new value of 0.5 for an absent key
            // leaves the map unchanged, because (int) 0.5 equals (int) 0.0.
            Object current = oldMap.containsKey(metricKey) ? MapsKt.getValue(oldMap, metricKey) : null;
            Double oldMealCountValue = current instanceof Double ? (Double) current : null;
            double oldVal = oldMealCountValue != null ? oldMealCountValue : 0.0;
            if (isDailyMetricValuesChangedSignificantly(oldVal, newMealCountValue)) {
                // The old map is copied, not mutated, so maps already returned by
                // findDailyMetricsByDate keep their earlier contents.
                newMap = MapsKt.toMutableMap(oldMap);
                newMap.put(metricKey, newMealCountValue);
                synchronizedDailyMetricsCache.set(entry.getIndex(), newMap);
            }
        } else {
            newMap = new LinkedHashMap();
            newMap.put(metricKey, newMealCountValue);
            // The date is boxed as Integer to match the instanceof Integer test in both finders.
            newMap.put("activitydatadaydate", dateInt);
            synchronizedDailyMetricsCache.add(newMap);
        }
        }
    }

    public static boolean isDailyMetricValuesChangedSignificantly(double oldValue, double newValue) {
        // Casting truncates toward zero: 2.1 and 2.9 both give 2 (unchanged), 2.9 and 3.0 differ
        // (changed), and -0.5 and 0.5 both give 0.
        return ((int) oldValue) != ((int) newValue);
    }

    public final boolean isDailyMetricValuesChangedSignificantly(int dateInt, String metricKey, double newValue) {
        Map dailyMetrics = findDailyMetricsByDate(dateInt);
        if (dailyMetrics != null) {
            Object current = dailyMetrics.containsKey(metricKey) ? MapsKt.getValue(dailyMetrics, metricKey) : null;
            Double oldValue = current instanceof Double ? (Double) current : null;
            double oldVal = oldValue != null ? oldValue : 0.0;
            Timber.d(metricKey + " - Old value: " + oldVal + " New value: " + newValue);
            return isDailyMetricValuesChangedSignificantly(oldVal, newValue);
        }
        // A day with no map at all counts as a change.
        return true;
    }

    /**
     * Keys follow the order of metricKeys, and only those present with non-null values are kept;
     * an unknown day gives an empty map.
     */
    public final LinkedHashMap getDailyMetricValues(int dateInt, List metricKeys) {
        LinkedHashMap result = new LinkedHashMap();
        Map dailyMetrics = findDailyMetricsByDate(dateInt);
        if (dailyMetrics != null) {
            Iterator iterator = metricKeys.iterator();
            while (iterator.hasNext()) {
                String metricKey = (String) iterator.next();
                Object value = dailyMetrics.containsKey(metricKey) ? MapsKt.getValue(dailyMetrics, metricKey) : null;
                if (value != null) {
                    result.put(metricKey, value);
                }
            }
        }
        return result;
    }

    public final LinkedHashMap getDailyMetrics(int dateInt) {
        // The date key is added only when the group found something, so a day with no values
        // yields an empty result.
        LinkedHashMap oldDailyMetricsMap = getDailyMetricValues(dateInt, CollectionsKt.listOf(new String[]{"meals_count", "fruit_servings", "veggie_servings"}));
        if (!oldDailyMetricsMap.isEmpty()) {
            oldDailyMetricsMap.put("activitydatadaydate", Integer.valueOf(dateInt));
        }
        LinkedHashMap newDailyMetricsMap = getDailyMetricValues(dateInt, CollectionsKt.listOf(new String[]{"meal_points", "fruit_and_veggie_points"}));
        if (!newDailyMetricsMap.isEmpty()) {
            newDailyMetricsMap.put("activitydatadaydate", Integer.valueOf(dateInt));
        }
        LinkedHashMap dailyMetricsMap = new LinkedHashMap(oldDailyMetricsMap);
        // A key present in both groups takes the second group's value, and the only such key is
        // the date, which has the same value in each.
        dailyMetricsMap.putAll(newDailyMetricsMap);
        return dailyMetricsMap;
    }

    public final Map findDailyMetricsByDate(int dateInt) {
        Object obj;
        List synchronizedDailyMetricsCache2 = synchronizedDailyMetricsCache;
        Intrinsics.checkNotNullExpressionValue(synchronizedDailyMetricsCache2, "synchronizedDailyMetricsCache");
        List dailyMetricsList = synchronizedDailyMetricsCache;
        Intrinsics.checkNotNullExpressionValue(dailyMetricsList, "synchronizedDailyMetricsCache");
        // Iterating a synchronizedList requires holding the list's own lock by hand, otherwise a
        // concurrent add or set can fail the iterator.
        synchronized (dailyMetricsList) {
            Iterator iterator = ((Iterable) dailyMetricsList).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    obj = iterator.next();
                    Map dailyMetricMap = (Map) obj;
                    Intrinsics.checkNotNull(dailyMetricMap);
                    // Kotlin's getValue throws NoSuchElementException when the key is missing, and
                    // every map that setDailyMetricValue adds has this key.
                    Object obj2 = MapsKt.getValue(dailyMetricMap, "activitydatadaydate");
                    if ((obj2 instanceof Integer) && dateInt == ((Number) obj2).intValue()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            return (Map) obj;
        }
    }

    /**
     * Same scan as findDailyMetricsByDate, but it also returns the position, so the caller can
     * replace that slot with set.
     */
    public final IndexedValue findDailyMetricEntryByDate(int dateInt) {
        Object obj;
        List dailyMetricsList = synchronizedDailyMetricsCache;
        Intrinsics.checkNotNullExpressionValue(dailyMetricsList, "synchronizedDailyMetricsCache");
        synchronized (dailyMetricsList) {
            List synchronizedDailyMetricsCache2 = synchronizedDailyMetricsCache;
            Intrinsics.checkNotNullExpressionValue(synchronizedDailyMetricsCache2, "synchronizedDailyMetricsCache");
            // withIndex pairs each map with its list position in order.
            Iterator iterator = CollectionsKt.withIndex((Iterable) synchronizedDailyMetricsCache2).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    obj = iterator.next();
                    Object dailyMetricMap2 = ((IndexedValue) obj).getValue();
                    Intrinsics.checkNotNullExpressionValue(dailyMetricMap2, "<get-value>(...)");
                    Map dailyMetricMap = (Map) dailyMetricMap2;
                    Object obj2 = MapsKt.getValue(dailyMetricMap, "activitydatadaydate");
                    if ((obj2 instanceof Integer) && dateInt == ((Number) obj2).intValue()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            if (obj != null) {
                return (IndexedValue) obj;
            }
            return null;
        }
    }

}
