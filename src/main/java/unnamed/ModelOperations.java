/*
 * Declares the type-model queries and builders that callers use without a concrete type
 * representation. A general TypeRef is narrowed with asSimpleType, asFlexibleType or
 * asCapturedType and is then read through its constructor, arguments and bounds. Shape is reached
 * in steps: a type leads to a TypeConstructorRef through typeConstructorOf or
 * simpleTypeConstructor, and that constructor leads to TypeParameterRef entries by index. Only
 * signatures are declared, so the behaviour on null, out-of-range indexes or unsupported inputs
 * rests with each implementation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ModelOperations {
    boolean isMarkedNullable(SimpleTypeRef type);

    void validateSimpleType(SimpleTypeRef type);

    /**
     * Counts are exposed separately for constructors, argument lists and whole types
     * (parameterCount, argumentListSize, argumentCount), and each pairs with an int-indexed
     * accessor on the same input type.
     */
    int parameterCount(TypeConstructorRef constructor);

    FlexibleTypeRef asFlexibleType(TypeRef type);

    TypeConstructorRef typeConstructorOf(TypeRef type);

    SimpleTypeRef lowerBoundOf(TypeRef type);

    boolean isClassConstructor(TypeConstructorRef constructor);

    /**
     * The parameter is a raw ArrayList, so the compiler does not check its element types.
     */
    TypeRef intersectTypes(ArrayList types);

    /**
     * Captured types follow their own chain: asCapturedType, then capturedConstructorOf, then
     * projectionOf, which yields a TypeArgumentRef.
     */
    CapturedTypeRef asCapturedType(SimpleTypeRef type);

    TypeArgumentRef asTypeArgument(TypeRef type);

    boolean isDenotable(TypeConstructorRef constructor);

    TypeArgumentRef projectionOf(CapturedConstructorRef constructor);

    boolean isOldCapturedType(CapturedTypeRef type);

    TypeParameterRef parameterAt(TypeConstructorRef constructor, int index);

    TypeArgumentRef argumentAt(TypeArgumentList arguments, int index);

    boolean isErrorType(TypeRef type);

    boolean isNullableType(TypeRef type);

    void registerSimpleType(SimpleTypeRef type);

    boolean hasFlexibleNullability(TypeRef type);

    void bindConstructor(SimpleTypeRef type, TypeConstructorRef constructor);

    SimpleTypeRef originalTypeOf(SimpleTypeRef type);

    SimpleTypeRef upperBoundOf(TypeRef type);

    boolean isIntersectionConstructor(TypeConstructorRef constructor);

    boolean isNothingConstructor(TypeConstructorRef constructor);

    TypeArgumentRef typeArgumentAt(TypeRef type, int index);

    /**
     * The arguments of a simple type can be fetched as a whole TypeArgumentList for argumentAt, or
     * one at a time through simpleArgumentAt.
     */
    TypeArgumentList argumentsOf(SimpleTypeRef type);

    boolean isDynamic(TypeRef type);

    TypeRef makeNullable(TypeRef type);

    boolean isFlexible(TypeRef type);

    boolean isProjectionNotNull(CapturedTypeRef type);

    boolean dependsOn(TypeParameterRef parameter, TypeConstructorRef constructor);

    int argumentListSize(TypeArgumentList arguments);

    int argumentCount(TypeRef type);

    boolean isStarProjection(TypeArgumentRef argument);

    /**
     * flexibleLowerBound and flexibleUpperBound take only a FlexibleTypeRef, so a TypeRef must
     * first pass through asFlexibleType, whereas lowerBoundOf and upperBoundOf accept any TypeRef.
     */
    SimpleTypeRef flexibleLowerBound(FlexibleTypeRef type);

    /**
     * Variance is available both for a use-site argument here and for a declared parameter through
     * parameterVariance.
     */
    Variance argumentVariance(TypeArgumentRef argument);

    boolean isDefinitelyNotNull(TypeRef type);

    SimpleTypeRef makeSimpleNotNull(SimpleTypeRef type);

    CapturedConstructorRef capturedConstructorOf(CapturedTypeRef type);

    SimpleTypeRef flexibleUpperBound(FlexibleTypeRef type);

    List upperBoundsOf(TypeParameterRef parameter);

    SimpleTypeRef asSimpleType(TypeRef type);

    void validateType(TypeRef type);

    Collection supertypesOf(TypeConstructorRef constructor);

    TypeRef argumentType(TypeArgumentRef argument);

    boolean isAnyConstructor(TypeConstructorRef constructor);

    boolean isTypeVariableConstructor(TypeConstructorRef constructor);

    TypeConstructorRef simpleTypeConstructor(SimpleTypeRef type);

    boolean isIntegerLiteralConstructor(TypeConstructorRef constructor);

    boolean isStubType(SimpleTypeRef type);

    boolean isSingleClassifier(SimpleTypeRef type);

    boolean isPrimitive(SimpleTypeRef type);

    /**
     * Returns a raw Kotlin two-argument function, so this declaration fixes neither its argument
     * types nor its result type.
     */
    Function2 substitutionPolicy();

    TypeArgumentRef simpleArgumentAt(SimpleTypeRef type, int index);

    NotNullTypeRef asDefinitelyNotNull(SimpleTypeRef type);

    Variance parameterVariance(TypeParameterRef parameter);

    Collection possibleIntegerTypes(SimpleTypeRef type);

    TypeRef capturedLowerType(CapturedTypeRef type);

    /**
     * Exists alongside makeSimpleNotNull and asDefinitelyNotNull: this one maps TypeRef to
     * TypeRef, and the other two work on SimpleTypeRef.
     */
    TypeRef makeDefinitelyNotNull(TypeRef type);

    CaptureStatus captureStatusOf(CapturedTypeRef type);

    CapturedTypeRef createCapturedType(CaptureSource source);

    boolean isNothing(TypeRef type);

    boolean isUninferredParameter(TypeRef type);

    boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second);

    boolean isClassType(SimpleTypeRef type);

    TypeParameterRef typeParameterClassifier(TypeConstructorRef constructor);

    boolean isEqualConstructor(TypeConstructorRef first, TypeConstructorRef second);
}
