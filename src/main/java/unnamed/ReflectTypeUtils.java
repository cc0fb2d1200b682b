package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Helpers over java.lang.reflect types. */
public final class ReflectTypeUtils {
    private ReflectTypeUtils() {
    }

    /** The type arguments of a parameterized type, then those of its owner types (Outer<A>.Inner<B> gives B, A); none for other types. */
    public static List<Type> typeArgumentsOf(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return Collections.emptyList();
        }
        List<Type> arguments = new ArrayList<>();
        for (Type t = type; t instanceof ParameterizedType; t = ((ParameterizedType) t).getOwnerType()) {
            arguments.addAll(Arrays.asList(((ParameterizedType) t).getActualTypeArguments()));
        }
        return arguments;
    }
}
