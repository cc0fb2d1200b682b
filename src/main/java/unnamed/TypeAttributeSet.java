package unnamed;

import java.util.Collections;
import java.util.List;

/** The attributes of a type (annotations and the like). */
public final class TypeAttributeSet {
    public static final Object Companion = new Object();
    public static final TypeAttributeSet EMPTY = new TypeAttributeSet(Collections.emptyList());

    public final List attributes;

    public TypeAttributeSet(List attributes) {
        this.attributes = attributes;
    }

    public boolean isEmpty() {
        return attributes.isEmpty();
    }
}
