package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** kotlin-reflect internals. */
@RunWith(RobolectricTestRunner.class)
public class ReflectionInternalsTest {
    public class Inner {
        public final String label;

        public Inner(String label) {
            this.label = label;
        }
    }

    public Map<String, int[]> mapField;
    public List<? extends Number> wildcardField;

    @Test
    public void constructorCallerSpreadsOuterInstanceAndChecksArity() throws Exception {
        Constructor constructor = Inner.class.getConstructor(ReflectionInternalsTest.class, String.class);
        ConstructorCaller caller = new ConstructorCaller(constructor, this);
        assertEquals("x", ((Inner) caller.call(new Object[]{"x"})).label);
        assertThrows(IllegalArgumentException.class, () -> caller.call(new Object[]{"x", "y"}));
    }


    static FunctionElement function(String name, boolean builtIn, boolean special, String... parameterTypes) {
        FunctionElement[] self = new FunctionElement[1];
        self[0] = new FunctionElement() {
            public boolean isBuiltIn() { return builtIn; }
            public Collection getOverridden() { return Collections.emptyList(); }
            public Identifier getName() { return Identifier.of(name); }
            public boolean isSpecial() { return special; }
            public Object getReceiver() { return null; }
            public FunctionElement getOriginal() { return self[0]; }
            public List<String> getParameterTypes() { return Arrays.asList(parameterTypes); }
        };
        return self[0];
    }

    static class ClassResult extends ResolutionResult implements ClassContext {
        ClassResult() {
            super(null, null);
        }

        public Collection getMembers() {
            return Collections.emptyList();
        }
    }

    @Test
    public void overrideCheckerRules() {
        OverrideChecker checker = new OverrideChecker();
        // Plain names: only a primitive/boxed parameter mismatch is incompatible.
        assertEquals(2, checker.checkOverridability(function("foo", false, false, "I"), function("foo", false, false, "Ljava/lang/Integer;"), null));
        assertEquals(3, checker.checkOverridability(function("foo", false, false, "I"), function("foo", false, false, "I"), null));
        // A special built-in name with differing hidden flags is incompatible.
        assertEquals(2, checker.checkOverridability(function("remove", true, true, "I"), function("remove", false, false, "I"), null));
        assertEquals(3, checker.checkOverridability(function("remove", true, false, "I"), function("remove", false, false, "I"), null));
        // In a class that does not declare the built-in, the signatures must match.
        assertEquals(2, checker.checkOverridability(function("remove", true, false, "I"), function("remove", false, false, "J"), new ClassResult()));
        assertEquals(3, checker.checkOverridability(function("remove", true, false, "I"), function("remove", false, false, "I"), new ClassResult()));
    }

    @Test
    public void resolverRegistryMemoizesAndSkipsCloneable() {
        ResolverRegistry registry = new ResolverRegistry(new StorageContext(new LockFactory()));
        ModuleKey key = new ModuleKey(new QualifiedName("a.b").toKeySpec(), Identifier.of("C"));
        ResolutionResult first = registry.resolve(key, new ResolutionOptions() {});
        assertEquals(key, first.key);
        assertSame(first, registry.resolve(new ModuleKey(new QualifiedName("a.b").toKeySpec(), Identifier.of("C")), new ResolutionOptions() {}));
        assertNull(registry.resolve(new ModuleKey(new QualifiedName("kotlin").toKeySpec(), Identifier.of("Cloneable")), new ResolutionOptions() {}));
        assertNull(registry.resolve(new ModuleKey(new QualifiedName("a").toKeySpec(), Identifier.of("D")), null));
    }

    @Test
    public void propertyMappingsMapKotlinPropertiesToJavaGetters() {
        assertEquals(Identifier.of("keySet"), PropertyMappings.propertyToMethod.get(new QualifiedName("kotlin.collections.Map.keys").toKeySpec()));
        assertEquals(Arrays.asList(Identifier.of("length"), Identifier.of("size"), Identifier.of("size"), Identifier.of("size")),
                PropertyMappings.methodToProperties.get(Identifier.of("length")));
        assertTrue(PropertyMappings.propertyNames.contains(Identifier.of("entries")));
        assertEquals(11, PropertyMappings.propertyKeys.size());
    }

    @Test
    public void reflectJavaClassifierTypeReadsClassifierArgumentsAndRawness() throws Exception {
        ReflectJavaClassifierType map = new ReflectJavaClassifierType(getClass().getField("mapField").getGenericType());
        assertSame(Map.class, ((ClassClassifier) map.classifier).klass);
        List arguments = map.typeArguments();
        assertSame(String.class, ((ClassClassifier) ((ReflectJavaClassifierType) arguments.get(0)).classifier).klass);
        assertTrue(arguments.get(1) instanceof ArrayJavaType);
        assertFalse(map.isRaw());
        assertTrue(new ReflectJavaClassifierType(List.class).isRaw());
        ParameterizedType list = (ParameterizedType) getClass().getField("wildcardField").getGenericType();
        assertTrue(new ReflectJavaClassifierType(list).typeArguments().get(0) instanceof WildcardJavaType);
        assertThrows(IllegalStateException.class, () -> new ReflectJavaClassifierType(list.getActualTypeArguments()[0]));
    }

    interface ParameterConstructor extends TypeConstructorRef, TypeParameterRef {
    }

    static SimpleKotlinType type(TypeConstructorRef constructor, boolean nullable) {
        return new SimpleKotlinType(new TypeMembers() {}, Collections.emptyList(), nullable, constructor, refiner -> null);
    }

    @Test
    public void simpleDefinitelyNotNullAndPairTypeRules() {
        assertThrows(IllegalStateException.class, () -> type(new ErrorConstructor() {}, false));
        SimpleKotlinType plain = type(new UnresolvedConstructor() {}, false);
        assertSame(plain, plain.withNullability(false));
        assertTrue(plain.withNullability(true).isNullable());
        assertSame(plain, plain.refine(new TypeRefiner() {}));
        TypeAttributeSet attributes = new TypeAttributeSet(Collections.singletonList("a"));
        assertSame(plain, plain.withAttributes(TypeAttributeSet.EMPTY));
        assertSame(attributes, plain.withAttributes(attributes).getAttributes());

        DefinitelyNotNullType marker = new DefinitelyNotNullType(plain);
        // A class type is made non-null without the marker; a type parameter gets it.
        assertSame(plain, marker.refine(plain));
        Type2 fromNullable = marker.refine(type(new TypeConstructorRef() {}, true));
        assertFalse(fromNullable instanceof DefinitelyNotNullType || fromNullable.isNullable());
        Type2 parameter = marker.refine(type(new ParameterConstructor() {}, true));
        assertTrue(parameter instanceof DefinitelyNotNullType);
        assertFalse(((DefinitelyNotNullType) parameter).delegate.isNullable());
        BoundedType flexible = (BoundedType) marker.refine(new BoundedType(type(new ParameterConstructor() {}, false), type(new ParameterConstructor() {}, true)));
        assertTrue(flexible.lowerBound instanceof DefinitelyNotNullType && flexible.upperBound instanceof DefinitelyNotNullType);
        assertTrue(marker.withNullability(true).isNullable());

        DelegatedPairType pair = new DelegatedPairType(plain, type(new TypeConstructorRef() {}, false));
        assertSame(attributes, pair.replaceAnnotations(attributes).getAttributes());
        DelegatedPairType nullable = pair.withNullabilityImpl(true);
        assertTrue(nullable.lowerBound.isNullable() && nullable.upperBound.isNullable());
        SimpleKotlinType refinedUpper = type(new TypeConstructorRef() {}, true);
        DelegatedPairType refinable = new DelegatedPairType(plain,
                new SimpleKotlinType(new TypeMembers() {}, Collections.emptyList(), false, new TypeConstructorRef() {}, refiner -> refinedUpper));
        assertSame(refinedUpper, ((DelegatedPairType) refinable.refine(new TypeRefiner() {})).upperBound);
    }

    @Test
    public void signatureEnhancementKeysQualifiersByPosition() {
        ActionBuilder builder = new ActionBuilder(null, "Screen", "name");
        TypeQualifiers first = new TypeQualifiers();
        TypeQualifiers second = new TypeQualifiers();
        builder.addEntry("a");
        builder.addEntry("b", first, second);
        assertEquals(null, ((kotlin.Pair) builder.entries.get(0)).getSecond());
        java.util.Map map = ((IndexedQualifiers) ((kotlin.Pair) builder.entries.get(1)).getSecond()).map;
        assertEquals(java.util.Arrays.asList(0, 1), new java.util.ArrayList(map.keySet()));
        assertSame(second, map.get(1));
        builder.setStateWithArgs("V");
        assertEquals("V", builder.current.getFirst());
        assertTrue(((IndexedQualifiers) builder.current.getSecond()).map.isEmpty());
    }
}
