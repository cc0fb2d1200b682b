package unnamed;

import java.lang.reflect.Type;

/** an array type (generic or a Class) as a reflected Java type. */
public final class ArrayJavaType extends ReflectTypeBase {
    public final Type type;

    public ArrayJavaType(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
