package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.EmptyList;

/** A Java type seen through java.lang.reflect; such types carry no annotations. */
public abstract class ReflectTypeBase {
    public abstract Type getType();

    public AnnotationRef findAnnotation(QualifiedName name) {
        return null;
    }

    public Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
