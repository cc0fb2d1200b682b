package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Names with a special meaning to reflection: JVM annotation names and built-in functions with special JVM names or signatures. */
public final class SpecialNames {
    public static final KeySpec METADATA = new QualifiedName("kotlin.Metadata").toKeySpec();
    public static final KeySpec NOT_NULL = new QualifiedName("org.jetbrains.annotations.NotNull").toKeySpec();
    public static final KeySpec NULLABLE = new QualifiedName("org.jetbrains.annotations.Nullable").toKeySpec();
    public static final KeySpec TARGET = new QualifiedName("java.lang.annotation.Target").toKeySpec();
    public static final KeySpec RETENTION = new QualifiedName("java.lang.annotation.Retention").toKeySpec();
    public static final KeySpec DOCUMENTED = new QualifiedName("java.lang.annotation.Documented").toKeySpec();
    public static final KeySpec REPEATABLE = new QualifiedName("java.lang.annotation.Repeatable").toKeySpec();

    /** Built-ins whose JVM name differs (removeAt is remove, toInt is intValue, ...). */
    public static final Set<Identifier> primaryNames = namesOf("removeAt", "toByte", "toShort", "toInt", "toLong", "toFloat", "toDouble", "toChar");
    /** Built-ins whose generic value parameters are erased on the JVM. */
    public static final ArrayList<Identifier> nameList = new ArrayList<>(namesOf("contains", "containsAll", "remove", "removeAll", "retainAll", "indexOf", "lastIndexOf", "containsKey", "containsValue", "get", "getOrDefault"));
    public static final Set<Identifier> secondaryNames = new HashSet<>(nameList);

    private SpecialNames() {
    }

    private static Set<Identifier> namesOf(String... names) {
        Set<Identifier> set = new HashSet<>();
        for (String name : names) {
            set.add(Identifier.of(name));
        }
        return set;
    }
}
