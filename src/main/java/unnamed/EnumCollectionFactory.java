/*
 * Builds an empty EnumSet for kind 0, or an empty EnumMap for any other kind. The enum class comes
 * from the first type argument of the stored generic type.
 */
package unnamed;

import com.google.gson.JsonIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectFactory {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object create() {
        Type type = this.type;
        switch (this.kind) {
            case 0:
                // A raw type has no type arguments, so the element class cannot be found.
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type);
                }
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                // Only a concrete Class is accepted; a wildcard or type variable is rejected. For
                // EnumSet<Color> this returns EnumSet.noneOf(Color.class).
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class) type2);
                }
                throw new JsonIOException("Invalid EnumSet type: " + type);
            default:
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type);
                }
                Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
                // The key type is the first argument, so EnumMap<Color, String> gives new
                // EnumMap(Color.class).
                if (type3 instanceof Class) {
                    return new EnumMap((Class) type3);
                }
                throw new JsonIOException("Invalid EnumMap type: " + type);
        }
    }
}
