package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Maps Kotlin built-in class names to the Java classes that stand for them on the JVM. */
public final class ClassNameMapper {
    public static final String TAG = "ClassNameMapper";
    private static final Map<String, String> KOTLIN_TO_JAVA = new HashMap<>();

    static {
        KOTLIN_TO_JAVA.put("kotlin.Enum", "java.lang.Enum");
        KOTLIN_TO_JAVA.put("kotlin.CharSequence", "java.lang.CharSequence");
        KOTLIN_TO_JAVA.put("kotlin.collections.Collection", "java.util.Collection");
        KOTLIN_TO_JAVA.put("kotlin.collections.Map", "java.util.Map");
    }

    private ClassNameMapper() {
    }

    /** A name without a Java counterpart maps to itself. */
    public static ModuleKey mapToJava(QualifiedName kotlinName) {
        String javaName = KOTLIN_TO_JAVA.getOrDefault(kotlinName.value, kotlinName.value);
        QualifiedName name = new QualifiedName(javaName);
        return new ModuleKey(name.parent().toKeySpec(), name.lastSegment());
    }
}
