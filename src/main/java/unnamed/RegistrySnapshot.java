package unnamed;

import java.util.HashMap;

/** Published, read-only state of the primitive registry. */
public final class RegistrySnapshot {
    public final HashMap constructors;
    public final HashMap wrappers;

    public RegistrySnapshot(RegistryBuilder builder) {
        this.constructors = new HashMap(builder.constructors);
        this.wrappers = new HashMap(builder.wrappers);
    }
}
