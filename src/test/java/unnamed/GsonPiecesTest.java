package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import java.lang.annotation.RetentionPolicy;
import java.sql.Timestamp;
import java.util.EnumMap;
import java.util.EnumSet;
import org.junit.Test;

public class GsonPiecesTest {
    @Test
    public void enumCollectionsAreCreatedFromTheTypeArgument() {
        Object set = new EnumCollectionFactory(new TypeToken<EnumSet<RetentionPolicy>>() {}.getType(), 0).create();
        assertTrue(set instanceof EnumSet);
        ((EnumSet) set).add(RetentionPolicy.CLASS);
        Object map = new EnumCollectionFactory(new TypeToken<EnumMap<RetentionPolicy, String>>() {}.getType(), 1).create();
        assertTrue(map instanceof EnumMap);
        assertThrows(JsonIOException.class, () -> new EnumCollectionFactory(EnumSet.class, 0).create());
        assertThrows(JsonIOException.class, () -> new EnumCollectionFactory(new TypeToken<EnumMap<?, String>>() {}.getType(), 1).create());
    }

    @Test
    public void timestampsRoundTrip() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TimestampTypeAdapterFactory()).setDateFormat("yyyy-MM-dd HH:mm:ss.SSS").create();
        Timestamp stamp = new Timestamp(1_700_000_000_123L);
        String json = gson.toJson(stamp);
        assertEquals(stamp, gson.fromJson(json, Timestamp.class));
        assertEquals(null, new TimestampTypeAdapterFactory().create(gson, TypeToken.get(String.class)));
    }
}
