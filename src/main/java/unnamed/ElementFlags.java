package unnamed;

/** Flags of descriptor-model elements. */
public final class ElementFlags {
    private ElementFlags() {
    }

    /** Built-in members are left out of the Java override rules. */
    public static boolean isExcluded(CallableElement element) {
        return element instanceof MemberElement && ((MemberElement) element).isBuiltIn();
    }
}
