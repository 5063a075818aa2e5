package app.dateformat;

import L7.l;

import Z7.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

import p7.JsonReader;
import p7.JsonWriter;
import p7.r_2;

/**
 * Kind 0 reads and writes Date as "yyyy-MM-dd". Kind 1 reads and writes Instant as
 * "yyyy-MM-dd'T'HH:mm:ss'Z'".
 */
public final class DateTypeAdapter extends r_2 {
    public final l formatter;
    public final int kind;

    public DateTypeAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: // DateTime adapter
                this.formatter = new l(DateFormatFactory.dateTimeFormatter);
                break;
            default: // Date-only adapter
                this.formatter = new l(DateFormatFactory.dateOnlyFormatter);
                break;
        }
    }

    @Override // p7.r_2
    public final Object a(JsonReader jsonReader) {
        try {
            switch (kind) {
                case 0: // Date-only
                    Intrinsics.f(jsonReader, "reader");
                    String dateString = jsonReader.N();
                    // The date is parsed at UTC midnight, and any text after the pattern is
                    // ignored.
                    return ((SimpleDateFormat) formatter.getValue()).parse(dateString);
                default: // DateTime
                    Intrinsics.f(jsonReader, "reader");
                    String dateTimeString = jsonReader.N();
                    Date date = ((SimpleDateFormat) formatter.getValue()).parse(dateTimeString);
                    return date != null ? date.toInstant() : null;
            }
        } catch (ParseException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override // p7.r_2
    public final void d(JsonWriter jsonWriter, Object value) {
        switch (kind) {
            case 0: // Date-only
                Date dateVal = (Date) value;
                Intrinsics.f(jsonWriter, "writer");
                // Null is handled on its own path rather than formatted.
                if (dateVal == null) {
                    jsonWriter.z();
                    return;
                }
                jsonWriter.K(((SimpleDateFormat) formatter.getValue()).format(dateVal));
                return;

            default: // DateTime
                Instant instant = (Instant) value;
                Intrinsics.f(jsonWriter, "writer");
                if (instant == null) {
                    jsonWriter.z();
                    return;
                }
                // Sub-second precision is dropped because the pattern has no fraction field.
                jsonWriter.K(((SimpleDateFormat) formatter.getValue()).format(Date.from(instant)));
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked exception passes through unchanged. The
        // return type lets callers write "throw".
        throw (T) thrown;
    }
}
