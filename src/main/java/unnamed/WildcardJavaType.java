package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** a wildcard type as a reflected Java type. */
public final class WildcardJavaType extends ReflectTypeBase {
    public final WildcardType type;

    public WildcardJavaType(WildcardType type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
