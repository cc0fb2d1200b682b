/*
 * Gson factory that handles exactly java.sql.Timestamp by wrapping Gson's Date adapter in a
 * TimestampAdapter. For any other type, subclasses of Timestamp included, it returns null so that
 * Gson tries other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements TypeAdapterFactory
{
    @Override
    public final TypeAdapter create(Gson mapper, TypeToken typeKey) {
        TypeAdapter adapter;
        if(typeKey.getRawType() == Timestamp.class)
        {
            mapper.getClass();
            adapter = mapper.getAdapter(TypeToken.get(Date.class));
            return new TimestampAdapter(adapter);
        }
        return null;
    }
}
