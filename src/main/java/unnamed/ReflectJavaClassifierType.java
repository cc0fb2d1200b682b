/*
 * Wraps a reflection Type that names a class or a type variable, and exposes its classifier, its
 * type arguments as further wrappers, and whether it is raw. The classifier is resolved once in
 * the constructor, while typeArguments builds new wrappers on each call. This type reports no
 * annotations.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.EmptyList;

public final class ReflectJavaClassifierType extends ReflectTypeBase {

    public final Type javaType;

    public final ClassifierRef classifier;

    public ReflectJavaClassifierType(Type type) {
        type.getClass();
        this.javaType = type;
        ClassifierRef resolvedClassifier;

        // A Class and a ParameterizedType both resolve to a ClassClassifier, the second through
        // its raw type, so List<String> and List.class share the classifier List. A TypeVariable
        // gets its own classifier, and any other Type goes to TypeErrors.fail.
        if (type instanceof Class) {
            resolvedClassifier = new ClassClassifier((Class) type);
        } else {
            if (type instanceof TypeVariable) {
                resolvedClassifier = new TypeVariableClassifier((TypeVariable) type);
            }
            else if (type instanceof ParameterizedType) {
                Type rawType = ((ParameterizedType) type).getRawType();
                rawType.getClass();
                resolvedClassifier = new ClassClassifier((Class) rawType);
            }
            else {
                TypeErrors.fail("Not a classifier type (", type.getClass(), "): ", type);
                throw null;
            }
        }
        this.classifier = resolvedClassifier;
    }

    @Override
    public final AnnotationRef findAnnotation(QualifiedName name) {
        // Always returns null, in line with getAnnotations being empty.
        name.getClass();
        return null;
    }

    @Override
    public final Type getType() {
        return this.javaType;
    }

    /**
     * Wraps each argument by its shape, checked in order: primitive class, then array (generic or
     * class), then wildcard, otherwise another classifier type. For Map<String, int[]>, that gives
     * a classifier type for String and an array type for int[].
     */
    public final ArrayList typeArguments() {
        Iterable typeParameters = (Iterable) ReflectTypeUtils.typeArgumentsOf(this.javaType);
        ArrayList collection = new ArrayList<>(CollectionUtils.sizeOrDefault(typeParameters, 10));

        for (Type type : (Iterable<Type>) typeParameters) {
            type.getClass();
            ReflectTypeBase reflectJavaType;
            if (!(type instanceof Class) || !((Class) type).isPrimitive()) {
                if ((!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray()))) {
                    if (type instanceof WildcardType) {
                        reflectJavaType = new WildcardJavaType((WildcardType) type);
                    }
                    else {
                        reflectJavaType = new ReflectJavaClassifierType(type);
                    }
                }
                else reflectJavaType = new ArrayJavaType(type);
            } else reflectJavaType = new PrimitiveJavaType((Class) type);
            collection.add(reflectJavaType);
        }

        return collection;
    }

    /**
     * True only when the wrapped type is a bare Class that declares type parameters: List.class is
     * raw, but List<String>, a ParameterizedType, and String.class are not.
     */
    public final boolean isRaw() {
        Type type = this.javaType;
        if (type instanceof Class) {
            TypeVariable[] typeParameters = ((Class<?>) type).getTypeParameters();
            typeParameters.getClass();
            if (typeParameters.length != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
