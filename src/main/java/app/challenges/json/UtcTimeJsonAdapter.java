/*
 * Converts JSON strings to and from UTC times through Moshi, in a mode chosen by the constructor
 * argument. Kind 0 reads and writes java.util.Date with a date-only pattern, and kind 1 reads and
 * writes Instant with a full date-time pattern. Both fromJson and toJson use one SimpleDateFormat
 * per adapter, which DateFormatFactory builds on first use. Null values are written as JSON null,
 * and a parse failure escapes as the original ParseException without being wrapped.
 */
package app.challenges.json;

import app.dateformat.DateFormatFactory;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class UtcTimeJsonAdapter extends JsonAdapter {
    /**
     * Built on the first getValue call and then reused by every later read and write on this
     * adapter.
     */
    public final kotlin.Lazy formatter;
    public final int kind;

    public UtcTimeJsonAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: // DateTime adapter
                this.formatter = kotlin.LazyKt.lazy(DateFormatFactory.dateTimeFormatter);
                break;
            default: // Date-only adapter
                this.formatter = kotlin.LazyKt.lazy(DateFormatFactory.dateOnlyFormatter);
                break;
        }
    }

    @Override // p7.r_2
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        try {
            switch (kind) {
                case 0: // Date-only
                    Intrinsics.checkNotNullParameter(jsonReader, "reader");
                    String dateString = jsonReader.nextString();
                    return ((SimpleDateFormat) formatter.getValue()).parse(dateString);
                default: // DateTime
                    Intrinsics.checkNotNullParameter(jsonReader, "reader");
                    String dateTimeString = jsonReader.nextString();
                    Date date = ((SimpleDateFormat) formatter.getValue()).parse(dateTimeString);
                    // The DateTime mode hands callers an Instant rather than the Date that
                    // SimpleDateFormat produces.
                    return date != null ? date.toInstant() : null;
            }
        } catch (ParseException e) {
            // The throw keyword is there only for control flow, because rethrowUnchecked always
            // throws and its return value is never used.
            throw rethrowUnchecked(e);
        }
    }

    @Override // p7.r_2
    public final void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        switch (kind) {
            case 0: // Date-only
                Date dateVal = (Date) value;
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                // A null Date is written as JSON null and never reaches the formatter.
                if (dateVal == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.value(((SimpleDateFormat) formatter.getValue()).format(dateVal));
                return;

            default: // DateTime
                Instant instant = (Instant) value;
                Intrinsics.checkNotNullParameter(jsonWriter, "writer");
                if (instant == null) {
                    jsonWriter.nullValue();
                    return;
                }
                // SimpleDateFormat formats only Date, so the Instant is converted first, and the
                // formatter's UTC zone keeps the written time equal to the Instant.
                jsonWriter.value(((SimpleDateFormat) formatter.getValue()).format(Date.from(instant)));
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Within the method T is erased, so the cast does no check, and at the call site T is
        // inferred as an unchecked type, which lets a checked exception pass out without being
        // declared.
        throw (T) thrown;
    }
}
