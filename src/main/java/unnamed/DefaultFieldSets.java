/*
 * Builds two static values once, when the class loads: an insertion-ordered set holding one
 * ModuleKey per listed KeySpec, and a single ModuleKey built from the REPEATABLE spec.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class DefaultFieldSets {
    public static final ModuleKey defaultField;
    public static final LinkedHashSet fieldSet;

    static {
        Iterable iterable = (Iterable) ListFactory.listOf(new KeySpec[]{SpecialNames.METADATA, SpecialNames.NOT_NULL, SpecialNames.NULLABLE, SpecialNames.TARGET, SpecialNames.RETENTION, SpecialNames.DOCUMENTED});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (KeySpec spec : (Iterable<KeySpec>) iterable) {
            // Each key pairs the spec's parent with the last segment of its qualified name, and
            // keys are added in the order the specs are listed.
            linkedHashSet.add(new ModuleKey(spec.parent(), spec.qualifiedName.lastSegment()));
        }
        fieldSet = linkedHashSet;
        KeySpec keySpec = SpecialNames.REPEATABLE;
        // getClass() throws NullPointerException here if REPEATABLE is null, before any key is
        // built from it.
        keySpec.getClass();
        defaultField = new ModuleKey(keySpec.parent(), keySpec.qualifiedName.lastSegment());
    }
}
