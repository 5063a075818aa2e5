package app.challenges.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;

/**
 * The adapter for a Date (kind 10) or an Instant (kind 0) that carries no qualifier: an ISO-8601
 * UTC timestamp such as "2024-05-01T13:45:00.250Z". JSON null reads as null and null writes as
 * null.
 */
public final class DefaultTimeJsonAdapter extends JsonAdapter<Object> {
    public final int kind;

    public DefaultTimeJsonAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        Instant instant = Instant.parse(reader.nextString());
        return kind == 10 ? Date.from(instant) : instant;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value((kind == 10 ? ((Date) value).toInstant() : (Instant) value).toString());
    }
}
