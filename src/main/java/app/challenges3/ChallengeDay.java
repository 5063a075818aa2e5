package app.challenges3;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality, hashing and ordering use only dayNumber, so the same day under different offsets
 * compares equal.
 */
public final class ChallengeDay implements Comparable {
    public final Date date;
    public final int dayNumber;

    public ChallengeDay(int i) {
        // The hour offset comes from the current default time zone.
        this(i, Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis()) / 3600000);
    }

    // Day numbers count from 2001-01-01 00:00 UTC (978307200 in Unix seconds), shifted by the hour offset
    public ChallengeDay(Date date, int i) {
        this((int) ((date.getTime() / 1000 - 978307200L + i * 3600) / 86400 + 1L), i);
        Intrinsics.checkNotNullParameter(date, "date");
    }

    /**
     * The instant lands 3601 seconds after local midnight, so converting it back gives the same
     * day. Example: day 1 at offset 0 gives 978310801000 ms.
     */
    public ChallengeDay(int i, int i2) {
        Date date = new Date(((i - 1) * 86400 + 978307200L - i2 * 3600 + 3600 + 1L) * 1000);
        this.dayNumber = i;
        this.date = date;
    }

    @Override
    public final int compareTo(Object obj) {
        ChallengeDay other = (ChallengeDay) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        return this.dayNumber - other.dayNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChallengeDay) {
            return this.dayNumber == ((ChallengeDay) obj).dayNumber;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.dayNumber);
        return result;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.dayNumber);
    }
}
