package unnamed;

import java.lang.reflect.TypeVariable;

/** A type variable as a classifier. */
public final class TypeVariableClassifier implements ClassifierRef {
    public final TypeVariable typeVariable;

    public TypeVariableClassifier(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }
}
