/*
 * Supplies UTC, US-locale SimpleDateFormat instances as Kotlin Function0 lambdas, with one shared
 * singleton for each pattern. Each invoke call builds a new formatter, so how long an instance
 * lives is decided by the holder, such as a lazy value.
 */
package app.dateformat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatFactory extends Lambda implements Function0 {
    public static final DateFormatFactory dateOnlyFormatter = new DateFormatFactory(0, 0);
    public static final DateFormatFactory dateTimeFormatter = new DateFormatFactory(0, 1);
    public final int kind;

    /**
     * Arity goes to the Lambda base, and kind chooses the pattern: 0 gives date-only and any other
     * value gives date-time.
     */
    public DateFormatFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Y7.Function0
    public final Object invoke() {
        switch (kind) {
            case 0: // Date-only factory
                TimeZone timeZoneDate = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZoneDate, "getTimeZone(...)");
                // With Locale.US, digits and separators do not change with the device's default
                // locale.
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                formatDate.setTimeZone(timeZoneDate);
                return formatDate;

            default: // DateTime factory
                TimeZone timeZoneDateTime = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZoneDateTime, "getTimeZone(...)");
                // The quoted T and Z are literal text, so the Z is not read as an offset, and only
                // the UTC zone set next makes the times correct.
                SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                formatDateTime.setTimeZone(timeZoneDateTime);
                return formatDateTime;
        }
    }
}
