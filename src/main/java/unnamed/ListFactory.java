package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List factories of the Kotlin standard library. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The key of a member of a class: the class's qualified name and the member's name. */
    public static KeySpec childKey(KeySpec owner, String name) {
        return owner.child(Identifier.of(name));
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
