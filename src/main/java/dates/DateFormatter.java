package dates;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Formats a moment for the integration rows' last-upload line: date and time, month abbreviated,
 * in the device's locale and time zone.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDate(Context context, Date date) {
        return DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
    }
}
