package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements AdapterFactory
{
    @Override
    public final JsonAdapter create(JsonMapper mapper, TypeKey typeKey) {
        JsonAdapter adapter;
        if(typeKey.rawType == Timestamp.class)
        {
            mapper.getClass();
            adapter = mapper.getAdapter(new TypeKey<>(Date.class));
            return new TimestampAdapter(adapter);
        }
        return null;
    }
}
