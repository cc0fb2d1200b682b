package unnamed;

import java.lang.reflect.Type;

/** a primitive class as a reflected Java type. */
public final class PrimitiveJavaType extends ReflectTypeBase {
    public final Class type;

    public PrimitiveJavaType(Class type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
