package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/** Reads and writes java.sql.Timestamp through the Gson adapter of java.util.Date. */
public final class TimestampAdapter extends TypeAdapter<Timestamp> {
    private final TypeAdapter<Date> dateAdapter;

    public TimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = this.dateAdapter.read(in);
        return date == null ? null : new Timestamp(date.getTime());
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        this.dateAdapter.write(out, value);
    }
}
